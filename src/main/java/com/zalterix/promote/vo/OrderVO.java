/*
 * One promoted order, which links an order id to its fare and the commission earned on it.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广订单
 */
public class OrderVO implements Serializable {

    public String orderId;
    /**
     * The time is a long, while totalFare and commission are strings.
     */
    public long createOrderTime;
    public String totalFare;
    public String commission;

    public String getOrderId() {
        return orderId;
    }

    public long getCreateOrderTime() {
        return createOrderTime;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public String getCommission() {
        return commission;
    }
}
