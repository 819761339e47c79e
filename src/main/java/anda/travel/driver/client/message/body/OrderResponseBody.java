/*
 * Serializable message body reporting a driver's response to an order: order and driver ids,
 * radioStatus, a remark, driverOperateResult and the loops and loopCnt counters. The six-argument
 * constructor fills everything except driverOperateResult, which only its setter assigns; loops
 * and loopCnt are public fields with no accessors.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

public class OrderResponseBody implements Body, Serializable{
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 司机Id
     */
    private String driverId;
    /**
     * Boxed Integer fields stay null until set, so an unset value stays distinct from zero.
     */
    private Integer radioStatus;
    private String remark;

    private Integer driverOperateResult;

    /**
     * Set only through the six-argument constructor or by direct field access.
     */
    public Integer loops;
    public Integer loopCnt;

    public OrderResponseBody() {
    }

    public String getDriverId() {
        return driverId;
    }

    public Integer getDriverOperateResult() {
        return driverOperateResult;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getRadioStatus() {
        return radioStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverOperateResult(Integer driverOperateResult) {
        this.driverOperateResult = driverOperateResult;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRadioStatus(Integer radioStatus) {
        this.radioStatus = radioStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public OrderResponseBody(String orderId, String driverId, Integer radioStatus, String remark,Integer loops,Integer loopCnt) {
        this.orderId = orderId;
        this.driverId = driverId;
        this.radioStatus = radioStatus;
        this.remark = remark;
        this.loops = loops;
        this.loopCnt = loopCnt;
    }
}
