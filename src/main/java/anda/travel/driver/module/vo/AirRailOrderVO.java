/*
 * Serializable row of the airport or rail pickup order list, held in AirRailOrderListVO's orders.
 * It has only plain getter and setter pairs, with no checks.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * 机场或高铁订单接机列表(机场或高铁接机订单)
 */
public class AirRailOrderVO implements Serializable{

    /**
     * 出发地
     */
    private String originAddress;
    /**
     * 数量
     */
    private int              number;
    /**
     * 班次时间
     */
    private String               classesTime;
    /**
     * 昵称
     */
    private String               nickname;
    /**
     * 头像
     */
    private String               avator;
    /**
     * 目的地
     */
    private String               destAddress;
    /**
     * 单价
     */
    private String               unitPrice;
    /**
     * 订单ID
     */
    private String               orderId;

    public String getAvator() {
        return avator;
    }

    public String getClassesTime() {
        return classesTime;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * number is a primitive int, so an unset value reads as 0, not null, unlike the boxed fields
     * in the neighbouring VOs.
     */
    public int getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    /**
     * The price is kept as a String, so any arithmetic needs parsing by the caller, which must
     * handle a null or non-numeric value.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setClassesTime(String classesTime) {
        this.classesTime = classesTime;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
