/*
 * One named fee line with its amount as a string and an optional list of OrderFeeItemDetailBO
 * breakdown entries. It sits inside the cost list of OrderFareItemVO.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.List;

public class OrderFeeItemBO implements Serializable {
    private String fare;        // 价格
    private String name;        // 名称
    private List<OrderFeeItemDetailBO> orderFareItemDetails;

    public String getFare() {
        return fare;
    }

    public String getName() {
        return name;
    }

    /**
     * Hands back the stored list, so a caller's changes show here. It is null until set.
     */
    public List<OrderFeeItemDetailBO> getOrderFareItemDetails() {
        return orderFareItemDetails;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderFareItemDetails(List<OrderFeeItemDetailBO> orderFareItemDetails) {
        this.orderFareItemDetails = orderFareItemDetails;
    }
}
