/*
 * Fare summary for an order: the total fare, the platform's cut and a list of per-item fees, each
 * an OrderFeeItemBO. Amounts are kept as strings, and the class has only plain getters and
 * setters.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.List;

public class OrderFareItemVO implements Serializable {
    /**
     * 总共计与平台收费
     */
    private String companyCutFare;       // 总共计与平台分成金额
    /**
     * 费用明细
     */
    private List<OrderFeeItemBO> costItemBean;
    /**
     * 总收入
     */
    private String totalFare;            // 总共计金额

    public String getCompanyCutFare() {
        return companyCutFare;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until setCostItemBean is called.
     */
    public List<OrderFeeItemBO> getCostItemBean() {
        return costItemBean;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setCompanyCutFare(String companyCutFare) {
        this.companyCutFare = companyCutFare;
    }

    public void setCostItemBean(List<OrderFeeItemBO> costItemBean) {
        this.costItemBean = costItemBean;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }
}
