/*
 * Serializable holder for one 司乘同显 sync packet. SyncDataHandle fills the position, bearing, speed
 * and fix time from the latest navigation location. It attaches routePoints only when a route is
 * pending, so a receiver should read a null routePoints as "no route in this packet", not as an
 * empty route.
 */
package anda.travel.driver.ALS.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 司乘同显数据: the driver's position, the route still to drive (only when it changed or was
 * asked for), the order and the sync interval in seconds. needRoutePoints is set in a request
 * from the other side that wants the route.
 */
public class ALSSyncData implements Serializable {

    private ALSOrder order;
    private int sychroInterval;
    private boolean needRoutePoints;
    /**
     * Latitude and longitude of the navigation fix; SyncDataHandle also uses them as the point
     * projected onto the route.
     */
    private double lat;
    private double lng;
    private float bearing;
    private float speed;
    /**
     * Time of the location fix, copied from the navigation location as given.
     */
    private long locateTime;
    /**
     * When set, the first point is the driver's position projected onto the route, followed by the
     * route points after that segment.
     */
    private List<Point> routePoints;

    public ALSSyncData() {
    }

    public ALSOrder getOrder() {
        return order;
    }

    public void setOrder(ALSOrder order) {
        this.order = order;
    }

    public int getSychroInterval() {
        return sychroInterval;
    }

    public void setSychroInterval(int sychroInterval) {
        this.sychroInterval = sychroInterval;
    }

    public boolean isNeedRoutePoints() {
        return needRoutePoints;
    }

    public void setNeedRoutePoints(boolean needRoutePoints) {
        this.needRoutePoints = needRoutePoints;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getLocateTime() {
        return locateTime;
    }

    public void setLocateTime(long locateTime) {
        this.locateTime = locateTime;
    }

    public List<Point> getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(List<Point> routePoints) {
        this.routePoints = routePoints;
    }

    /**
     * Public fields, plus a no-argument constructor next to the two-value one.
     */
    public static class Point implements Serializable {
        public double lat;
        public double lng;

        public Point() {
        }

        public Point(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
