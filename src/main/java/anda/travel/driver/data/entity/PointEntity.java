/*
 * Track point used for mileage calculation, holding the raw fix (position, time, speed, bearing,
 * accuracy) together with values measured against the previous valid point: average speed,
 * distance, time difference, running total and a validity flag. The class only stores these
 * through getters and setters; no value is derived here, so the caller fills in the derived
 * fields.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 轨迹点（计算里程用）
 */
public class PointEntity implements Serializable {

    private String id; //订单编号
    private double lat;
    private double lon;
    private long loctime; //定位时间
    private float speed;
    private float bearing;
    private float accuracy;
    /**
     * Boxed, unlike the other measurements, so it stays null until setAvgSpeed is called and
     * getAvgSpeed may return null.
     */
    private Float avgSpeed; //与上一有效点之间的均速
    private float distance; //与上一有效点之间的距离
    private long duration; //与上一有效点之间的时间差
    /**
     * Running sum up to this point; not computed here.
     */
    private float totalDistance; //累计距离
    /**
     * False until setValid(true) is called.
     */
    private boolean valid; //是否有效点

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Builds a new AMap LatLng from the stored latitude and longitude on every call, so later
     * setLat or setLon calls do not change a LatLng already handed out.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lon);
    }

    public long getLoctime() {
        return loctime;
    }

    public void setLoctime(long loctime) {
        this.loctime = loctime;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public Float getAvgSpeed() {
        return avgSpeed;
    }

    /**
     * Takes a primitive and autoboxes it, so once called, getAvgSpeed no longer returns null.
     */
    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
