package anda.travel.driver.ALS.bean;

import java.io.Serializable;

/**
 * The order part of a sync packet: which order, and the distance (m) and time (s) left.
 */
public class ALSOrder implements Serializable {

    private String orderUuid;
    private int leftDistance;
    private int leftTime;

    public ALSOrder() {
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public void setLeftDistance(int leftDistance) {
        this.leftDistance = leftDistance;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }
}
