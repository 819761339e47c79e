/*
 * Holds a destination's raw coordinates and its corrected navigation coordinates, and turns them
 * into map LatLng values. getDestLatLng treats a null or zero latitude or longitude as no
 * destination and returns null; getDestNaviLatLng prefers the corrected pair and falls back to the
 * raw pair under the same test.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 目的地信息
 */

public class DestInfoVO implements Serializable {

    public Double destLat; //目的纬度
    public Double destLng; //目的经度

    private Double destNaviLat; //目的坐标纠偏后纬度
    private Double destNaviLng; //目的坐标纠偏后经度

    /**
     * The parameter order is lat, lng, naviLat, naviLng; the assignments run in a different order,
     * but each value lands in its matching field.
     */
    public DestInfoVO(Double destLat, Double destLng, Double destNaviLat, Double destNaviLng) {
        this.destLng = destLng;
        this.destLat = destLat;
        this.destNaviLat = destNaviLat;
        this.destNaviLng = destNaviLng;
    }

    public Double getDestLat() {
        return destLat;
    }

    /**
     * A zero on either axis counts as unset: destLat 30.5 with destLng 0.0 returns null.
     */
    public LatLng getDestLatLng() {
        if (destLat == null || destLng == null
                || destLat == 0.0 || destLng == 0.0) {
            return null;
        }

        return new LatLng(destLat, destLng);
    }

    public Double getDestLng() {
        return destLng;
    }

    public Double getDestNaviLat() {
        return destNaviLat;
    }

    /**
     * When the corrected pair is null or zero this returns getDestLatLng(), so the result is still
     * null if the raw pair is unset too.
     */
    public LatLng getDestNaviLatLng() {
        if (destNaviLat == null || destNaviLng == null
                || destNaviLat == 0.0 || destNaviLng == 0.0) {
            return getDestLatLng();
        }

        return new LatLng(destNaviLat, destNaviLng);
    }

    public Double getDestNaviLng() {
        return destNaviLng;
    }

    public void setDestLat(Double destLat) {
        this.destLat = destLat;
    }

    public void setDestLng(Double destLng) {
        this.destLng = destLng;
    }

    public void setDestNaviLat(Double destNaviLat) {
        this.destNaviLat = destNaviLat;
    }

    public void setDestNaviLng(Double destNaviLng) {
        this.destNaviLng = destNaviLng;
    }
}
