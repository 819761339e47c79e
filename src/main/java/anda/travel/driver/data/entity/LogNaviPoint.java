/*
 * Navigation point log row persisted through LitePal. It holds the order id, order status,
 * position, altitude, speed, accuracy and two time strings behind getters and setters.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 导航定位点日志
 */
public class LogNaviPoint extends DataSupport {

    /**
     * The field is spelled orderid while the accessors use OrderId; code that maps fields sees the
     * lowercase spelling.
     */
    private String orderid;
    private int orderStatus;
    /**
     * Position is a single string rather than two numbers; its format is whatever the caller
     * passes to setLatLng.
     */
    private String latLng;
    private double altitude;
    private float speed;
    /**
     * pointTime and localTime are both plain strings; nothing here parses or compares them.
     */
    private String pointTime;
    private String localTime;
    private float accuracy;

    public String getOrderId() {
        return orderid;
    }

    public void setOrderId(String orderid) {
        this.orderid = orderid;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getPointTime() {
        return pointTime;
    }

    public void setPointTime(String pointTime) {
        this.pointTime = pointTime;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public String toString() {
        // Serializes the runtime object with fastjson, so when called on a LogLocationPoint its
        // extra fields appear in the output too.
        return com.alibaba.fastjson.JSON.toJSONString(this);
    }
}
