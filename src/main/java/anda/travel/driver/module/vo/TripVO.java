/*
 * Holds one intercity trip: its id, status, type, departure and pick-up times, the two areas and
 * the orders in it. The data sits in private fields behind plain getters and setters with no
 * logic. The primitive status, type and times read 0 until set, and orders stays null until
 * setOrders is called.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城际行程
 */
public class TripVO implements Serializable {

    private String uuid; //行程编号
    private int tripStatus; //行程状态，见 TripStatus
    private int tripType; //1 拼车 2 包车
    private long departTime; //出发时间
    private long pickUpTime; //接人时间
    private String originArea;
    private String destArea;
    /**
     * Each OrderVO is one order riding in this trip; the list is null until set, so check it
     * before iterating.
     */
    private ArrayList<OrderVO> orders;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    public long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getOriginArea() {
        return originArea;
    }

    public void setOriginArea(String originArea) {
        this.originArea = originArea;
    }

    public String getDestArea() {
        return destArea;
    }

    public void setDestArea(String destArea) {
        this.destArea = destArea;
    }

    public ArrayList<OrderVO> getOrders() {
        return orders;
    }

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show here
     * too.
     */
    public void setOrders(ArrayList<OrderVO> orders) {
        this.orders = orders;
    }
}
