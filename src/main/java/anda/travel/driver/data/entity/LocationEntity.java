/*
 * Current location fix with address fields; the timestamp field is named timeStmap, and code must
 * use that spelling.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 当前定位信息
 */
public class LocationEntity implements Serializable {

    public double lat;
    public double lng;
    public String adcode;
    public String address;
    public long timeStmap;
    public float angle;
    public float speed;
    public float accuracy;
}
