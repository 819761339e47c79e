package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 首页订单
 */
public class HomePageOrderEntity implements Serializable {

    public String id;
    public Long deparTime;
    public String originAddress;
    public String destAddress;
    public Double totalFare;
    public Integer typeTrip;
    public Integer subStatus;
    public Integer typeTime;
    public String actualPasNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    public Integer getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(Integer typeTrip) {
        this.typeTrip = typeTrip;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    public String getActualPasNum() {
        return actualPasNum;
    }

    public void setActualPasNum(String actualPasNum) {
        this.actualPasNum = actualPasNum;
    }
}
