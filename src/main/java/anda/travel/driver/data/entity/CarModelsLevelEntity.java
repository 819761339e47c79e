/*
 * Serializable pricing settings for one car level. It covers the start fare and start trip, fares
 * for distance and time beyond those, waiting and night fares, return-trip settings, free waiting
 * time and start duration. Every number is boxed, so any of them may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CarModelsLevelEntity implements Serializable {

    public Double startTrip;
    public Long updateTime;
    public Integer freeWaitTime;
    public String nightTimeStr;
    public Long createTime;
    public String appid;
    public Double beyondTimeFare;
    public Double startFare;
    public String id;
    public String carLevelName;
    public Double haulBackTripFare;
    public String updater;
    public Double beyondTripFare;
    public Double beyondWaitFare;
    public Double haulBackTrip;
    public Integer startDuration;
    public Integer status;
    public Double nightTripFare;
}
