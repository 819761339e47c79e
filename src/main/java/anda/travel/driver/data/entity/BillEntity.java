/*
 * Serializable bill summary: a total money string and its list of entries.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class BillEntity implements Serializable {

    public String totalMoney;
    public List<BillItemEntity> driverAccountBeanList;
}
