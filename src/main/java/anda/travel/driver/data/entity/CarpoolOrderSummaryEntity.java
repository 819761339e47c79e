/*
 * Serializable short form of a carpool order: route cities and circles, departure time, seat
 * counts, total fare, and type and status codes.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CarpoolOrderSummaryEntity implements Serializable {

    public String id;
    public Integer typeTime;
    public Integer subStatus;
    public String destCity;
    public String destBuscircle;
    public String originCity;
    public String originBuscircle;
    public Long deparTime;
    public Integer seat;
    public Integer resSeat;
    public Float totalFare;
    public Integer typeTrip;

}
