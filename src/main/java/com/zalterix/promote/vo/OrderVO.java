package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广订单
 */
public class OrderVO implements Serializable {

    public String orderId;
    public long createOrderTime;
    public String totalFare;
    public String commission;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(long createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
