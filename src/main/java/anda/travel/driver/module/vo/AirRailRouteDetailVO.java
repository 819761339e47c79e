/*
 * Serializable data for the trip page of an airport or rail order that has been accepted but not
 * started. It holds a main order, its passenger orders and two named points, the sending site and
 * the site, each with a latitude and longitude. Besides plain accessors, getOriginLatLng and
 * getDestLatLng turn those coordinate pairs into map LatLng objects and return null when a pair is
 * unusable.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.List;

/**
 * 已接单但未开始的机场或高铁订单的行程页面数据
 */
public class AirRailRouteDetailVO implements Serializable {
    private String                       classesTime;
    private String                       mainOrderId;
    private Integer                      orderStatus;
    /**
     * Each entry is an AirRailOrderInfoSimpleVO, and the list is stored and returned as is.
     */
    private List<AirRailOrderInfoSimpleVO> orders;
    /**
     * Boxed Doubles let a missing coordinate stay null, which the LatLng helpers check for.
     */
    private Double                       sendingSiteLat;
    private Double                       sendingSiteLng;
    private String                       sendingSiteName;
    private Double                       siteLat;
    private Double                       siteLng;
    private String                       siteName;

    public String getClassesTime() {
        return classesTime;
    }

    /**
     * Builds the destination from siteLat and siteLng, returning null if either is null or exactly
     * 0, so a point on the equator or prime meridian counts as unset. For example, 30.25 with 0.0
     * gives null, while 30.25 with 120.16 gives a LatLng. The null checks must come first, because
     * comparing a null Double with 0 unboxes it and throws NullPointerException.
     */
    public LatLng getDestLatLng() {
        if (siteLat != null && siteLng != null && siteLat != 0 && siteLng != 0) {
            return new LatLng(siteLat, siteLng);
        } else {
            return null;
        }
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public List<AirRailOrderInfoSimpleVO> getOrders() {
        return orders;
    }

    /**
     * Applies the same rule as getDestLatLng to the sending-site pair, so callers must handle a
     * null origin.
     */
    public LatLng getOriginLatLng() {
        if (sendingSiteLat != null && sendingSiteLng != null && sendingSiteLat != 0 && sendingSiteLng != 0) {
            return new LatLng(sendingSiteLat, sendingSiteLng);
        } else {
            return null;
        }
    }

    /**
     * The raw getters skip the zero check, so they may return 0 or null where getOriginLatLng
     * returns null.
     */
    public Double getSendingSiteLat() {
        return sendingSiteLat;
    }

    public Double getSendingSiteLng() {
        return sendingSiteLng;
    }

    public String getSendingSiteName() {
        return sendingSiteName;
    }

    public Double getSiteLat() {
        return siteLat;
    }

    public Double getSiteLng() {
        return siteLng;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setClassesTime(String classesTime) {
        this.classesTime = classesTime;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrders(List<AirRailOrderInfoSimpleVO> orders) {
        this.orders = orders;
    }

    public void setSendingSiteLat(Double sendingSiteLat) {
        this.sendingSiteLat = sendingSiteLat;
    }

    public void setSendingSiteLng(Double sendingSiteLng) {
        this.sendingSiteLng = sendingSiteLng;
    }

    public void setSendingSiteName(String sendingSiteName) {
        this.sendingSiteName = sendingSiteName;
    }

    public void setSiteLat(Double siteLat) {
        this.siteLat = siteLat;
    }

    public void setSiteLng(Double siteLng) {
        this.siteLng = siteLng;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
