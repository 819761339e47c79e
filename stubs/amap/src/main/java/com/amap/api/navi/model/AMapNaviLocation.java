// Stand-in for the AMap SDK class com.amap.api.navi.model.AMapNaviLocation.
package com.amap.api.navi.model;

/**
 * A position reported during navigation. Speed is in metres per second, bearing in degrees;
 * accuracy and altitude are unknown (0).
 */
public class AMapNaviLocation {

    private final NaviLatLng coord;
    private final float bearing;
    private final float speed;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, float bearing, float speed, long time) {
        this.coord = coord;
        this.bearing = bearing;
        this.speed = speed;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }

    public float getAccuracy() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }
}
