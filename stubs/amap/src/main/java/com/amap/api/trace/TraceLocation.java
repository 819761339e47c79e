// Stand-in for the AMap SDK class com.amap.api.trace.TraceLocation.
package com.amap.api.trace;

/**
 * One recorded point of a trip: position, speed, bearing and time (ms).
 */
public class TraceLocation {

    private final double latitude;
    private final double longitude;
    private final float speed;
    private final float bearing;
    private final long time;

    public TraceLocation(double latitude, double longitude, float speed, float bearing, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    long getTime() {
        return time;
    }
}
