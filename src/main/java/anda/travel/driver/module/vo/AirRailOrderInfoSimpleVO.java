/*
 * Serializable holder for one passenger order within an airport or rail trip, carried in
 * AirRailRouteDetailVO's orders list. Every field is a plain getter and setter pair with no
 * validation. The Integer fields stay null when absent rather than defaulting to 0.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 机场或高铁订单简单信息VO
 */
public class AirRailOrderInfoSimpleVO implements Serializable {
    /**
     * 取消对象
     */
    private Integer cancelObject;
    /**
     * 电话尾号
     */
    private String  passLastMobile;
    /**
     * 联系人id
     */
    private String  memberId;
    /**
     * 联系人姓名
     */
    private String  passName;
    /**
     * 订单id
     */
    private String  orderId;
    /**
     * 订单状态
     */
    private Integer orderStatus;
    private String  passNum;
    private String  secretNo;

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException when it was
     * never set. The same holds for getOrderStatus.
     */
    public Integer getCancelObject() {
        return cancelObject;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getPassLastMobile() {
        return passLastMobile;
    }

    public String getPassName() {
        return passName;
    }

    public String getPassNum() {
        return passNum;
    }

    public String getSecretNo() {
        return secretNo;
    }

    /**
     * Setters store what they get, null included, with no range or format check.
     */
    public void setCancelObject(Integer cancelObject) {
        this.cancelObject = cancelObject;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPassLastMobile(String passLastMobile) {
        this.passLastMobile = passLastMobile;
    }

    public void setPassName(String passName) {
        this.passName = passName;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public void setSecretNo(String secretNo) {
        this.secretNo = secretNo;
    }
}
