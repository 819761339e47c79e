package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 分析用经纬度
 */
public class AnalyzeLatLng implements Serializable {

    public double lat;
    public double lng;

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
}
