/*
 * Serializable carpool route between an origin and a destination. Each end has a city, a business
 * circle, their ids and a position type. It also holds day and night prices, a night time string
 * and a date type. Times and status are Strings, and the prices are nullable Doubles.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CarpoolEndEntity implements Serializable {

    public String id;
    public String createTime;
    public String updateTime;
    public String appid;
    public String updater;
    public String status;
    public String originCity;
    public String destCity;
    public String originCityId;
    public String destCityId;
    public String originBuscircle;
    public String originPositionType;
    public String destBuscircle;
    public String destPositionType;
    public String nightTime;
    public Double nightPrice;
    public Double dayPrice;
    public Integer dateType;
    public String originBuscircleId;
    public String destBuscircleId;
}
