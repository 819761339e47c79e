/*
 * Order shown on the home page; numeric fields are boxed and may be null, while the passenger
 * count is kept as a string.
 */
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
}
