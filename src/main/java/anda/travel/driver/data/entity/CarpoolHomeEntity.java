/*
 * Serializable carpool home summary: orders done, total income, a date and the list of order
 * summaries.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class CarpoolHomeEntity implements Serializable {
    public Integer totalOrderDone;
    public Double totalIncome;
    public Long date;
    public List<CarpoolOrderSummaryEntity> orderList;
}
