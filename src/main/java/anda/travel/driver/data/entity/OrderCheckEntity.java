/*
 * Serializable grab-check outcome: a result code, a failure message and the order detail.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 抢单检查结果
 */
public class OrderCheckEntity implements Serializable {

    public Integer result;
    public String failMsg;
    public OrderEntity orderDetail;
}
