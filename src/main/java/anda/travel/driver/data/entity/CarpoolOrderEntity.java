/*
 * Serializable carpool order. It holds origin and destination addresses, cities, business circles
 * and coordinates, with the coordinates stored as Strings. It also holds fares, seat counts,
 * departure time, type and status codes, comments, the driver and passenger, and a nested list of
 * orders of the same type.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

public class CarpoolOrderEntity implements Serializable {

    /**
     * fare is a primitive double and reads 0 when absent, while totalFare, estimatedTotalFare and
     * routeFare are nullable Floats.
     */
    public double fare;
    public Float totalFare;
    public String originLat;
    public Float estimatedTotalFare;
    public Integer pasNum;
    public DriverEntity driver;
    public String floatTime;
    public String destAddress;
    public String destDetailAddress;
    public String destCity;
    public String originDetailAddress;
    public String destLng;
    public Long createTime;
    public Integer payType;
    public String originBuscircle;
    public Integer seat;
    public String originLng;
    public String originAddress;
    public String comment;// 用户评价
    public String destBuscircle;
    public String destLat;
    public Integer typeTime;
    public Float routeFare;
    public Integer passengerCom;
    public String cancelReason;
    public Long deparTime;
    public Integer resSeat;
    public String id;
    public String driverCom;
    public Integer subStatus;
    public String originCity;
    public Integer typeTrip;
    public PassengerEntity passenger;
    /**
     * Holds CarpoolOrderEntity objects, so an order can contain other orders nested to any depth.
     */
    public List<CarpoolOrderEntity> passOrders;
    public String remark;
}
