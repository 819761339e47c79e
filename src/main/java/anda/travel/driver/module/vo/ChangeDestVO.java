/*
 * Carries a destination change for an order: the new destination's adcode, name, detailed address
 * and coordinates, the change id, the order id and how long the passenger has to confirm. It has
 * plain getters and setters only and no factory, so every value comes from the setters or from
 * whatever code fills the private fields.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * The private fields give no default other than Java's own: null for the strings and for
 * confirmTime, and 0.0 for the coordinates.
 */
public class ChangeDestVO implements Serializable {
    //订单更改目的地Id
    private String changeDestId ;
    //乘客确认等待时间
    private Integer confirmTime;
    //更改目的地adcode
    private String destAdcode ;
    //更改目的地名称
    private String destAddress ;
    //更改目的地详细地址
    private String destAddressDetail ;
    //所更改目的地的纬度
    private double destLat;
    //所更改目的地的经度
    private double destLng;
    //订单唯一Id
    private String orderId ;

    public String getChangeDestId() {
        return changeDestId;
    }

    /**
     * confirmTime is a boxed Integer that stays null until set, so unboxing it into an int without
     * a check throws NullPointerException.
     */
    public Integer getConfirmTime() {
        return confirmTime;
    }

    public String getDestAdcode() {
        return destAdcode;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestAddressDetail() {
        return destAddressDetail;
    }

    /**
     * The latitude and longitude are primitives, so an unset coordinate reads as 0.0 rather than
     * null.
     */
    public double getDestLat() {
        return destLat;
    }

    public double getDestLng() {
        return destLng;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setChangeDestId(String changeDestId) {
        this.changeDestId = changeDestId;
    }

    public void setConfirmTime(Integer confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setDestAdcode(String destAdcode) {
        this.destAdcode = destAdcode;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public void setDestAddressDetail(String destAddressDetail) {
        this.destAddressDetail = destAddressDetail;
    }

    public void setDestLat(double destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(double destLng) {
        this.destLng = destLng;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
