package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 拼车抢单
 */
public class GrabOrderEntity implements Serializable {

    public String id;
    public String routeId;
    public int seat;
    public int resSeat;
    public int pasNum;
    public String originCity;
    public String originBuscircle;
    public String destCity;
    public String destBuscircle;
    public long deparTime;
    public double routeFare;
    public int typeTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getResSeat() {
        return resSeat;
    }

    public void setResSeat(int resSeat) {
        this.resSeat = resSeat;
    }

    public int getPasNum() {
        return pasNum;
    }

    public void setPasNum(int pasNum) {
        this.pasNum = pasNum;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginBuscircle() {
        return originBuscircle;
    }

    public void setOriginBuscircle(String originBuscircle) {
        this.originBuscircle = originBuscircle;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestBuscircle() {
        return destBuscircle;
    }

    public void setDestBuscircle(String destBuscircle) {
        this.destBuscircle = destBuscircle;
    }

    public long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(long deparTime) {
        this.deparTime = deparTime;
    }

    public double getRouteFare() {
        return routeFare;
    }

    public void setRouteFare(double routeFare) {
        this.routeFare = routeFare;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }
}
