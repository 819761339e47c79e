/*
 * Serializable pair of an order id and its nullable sub-status.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 新订单
 */
public class NewOrderEntity implements Serializable {

    public String orderId;
    public Integer subStatus;
}
