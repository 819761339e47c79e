/*
 * Carpool grab-order data held only in primitives, so absent seats, counts, fares and times read
 * as 0 rather than null.
 */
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
}
