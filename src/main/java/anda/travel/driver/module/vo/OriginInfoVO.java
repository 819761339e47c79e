/*
 * Holds a trip origin's display and navigation coordinates as nullable doubles and turns them into
 * AMap LatLng points, treating null or zero values as missing.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class OriginInfoVO implements Serializable {

    public Double originLat;
    public Double originLng;
    public Double originNaviLat;
    public Double originNaviLng;

    public OriginInfoVO(Double originLat, Double originLng, Double originNaviLat, Double originNaviLng) {
        this.originLat = originLat;
        this.originLng = originLng;
        this.originNaviLat = originNaviLat;
        this.originNaviLng = originNaviLng;
    }

    public LatLng getOriginLatLng(){
        if (originLat == null || originLng == null){
            return null;
        }
        // A zero on either axis counts as unset, so for example (0, 116.4) yields null.
        if (originLat == 0 || originLng == 0){
            return null;
        }

        return new LatLng(originLat, originLng);
    }

    public LatLng getOriginNaviLatLng(){
        // A missing or zero navigation point falls back to the origin point, which may itself be
        // null.
        if (originNaviLat == null || originNaviLng == null){
            return getOriginLatLng();
        }
        if (originNaviLat == 0 || originNaviLng == 0){
            return getOriginLatLng();
        }

        return new LatLng(originNaviLat, originNaviLng);
    }
}
