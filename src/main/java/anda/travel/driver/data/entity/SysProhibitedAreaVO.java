/*
 * Holds one prohibited area: a center point with a radius, region codes, a name, status and form
 * type, and a polygon kept as a "lng,lat;lng,lat" string. changePolygon splits that string into
 * map points, and parseDouble turns unreadable numbers into 0 so one bad value does not stop the
 * parse. The parsed list is only returned. The polygonList field changes only through its setter.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SysProhibitedAreaVO implements Serializable {
    private double centerLng;
    private double centerLat;
    private double radius;
    private String adcode;
    private String districtAdcode;
    private String areaName;
    private int status;
    private int formType;
    private String polygonArr;

    /**
     * changePolygon does not fill this field. It builds and returns its own local list, so a
     * parsed copy stays on the object only if a caller passes it to setPolygonList.
     */
    private List<LatLng> polygonList;

    /**
     * 经度,纬度;经度,纬度
     */
    public List<LatLng> changePolygon() {
        // A null or empty string gives null, not an empty list, so callers must null-check the
        // result.
        if (TextUtils.isEmpty(polygonArr))
            return null;
        // A string with no ";" counts as no polygon, so a lone point such as "120.1,30.2" returns
        // null instead of a one-point list.
        if (!polygonArr.contains(";")) {
            return null;
        }
        // For "120.1,30.2;120.3,30.4" this gives two segments. A trailing ";" adds no empty
        // segment, because split drops trailing empty strings.
        String[] arrayXY = polygonArr.split(";");
        List<LatLng> polygonList = new ArrayList<>();
        for (String s : arrayXY) {
            // Segments with no comma, such as an empty one between two semicolons, are skipped
            // without notice.
            if (s.contains(",")) {
                String[] arrayLatLng = s.split(",");
                // The text stores longitude first, but LatLng takes latitude first, so index 1
                // comes before index 0: "120.1,30.2" becomes LatLng(30.2, 120.1). Any values after
                // the second are ignored.
                polygonList.add(new LatLng(parseDouble(arrayLatLng[1]), parseDouble(arrayLatLng[0])));
            }
        }
        return polygonList;
    }

    /**
     * A null or unparseable string prints the stack trace and yields 0, so a bad coordinate
     * becomes 0 in the polygon.
     */
    private Double parseDouble(String doubleStr) {
        double d = 0;
        try {
            d = Double.parseDouble(doubleStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    private String id;//id
    private String cityName;//城市名称

    public double getCenterLng() {
        return centerLng;
    }

    public void setCenterLng(double centerLng) {
        this.centerLng = centerLng;
    }

    public double getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getDistrictAdcode() {
        return districtAdcode;
    }

    public void setDistrictAdcode(String districtAdcode) {
        this.districtAdcode = districtAdcode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFormType() {
        return formType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public String getPolygonArr() {
        return polygonArr;
    }

    public void setPolygonArr(String polygonArr) {
        this.polygonArr = polygonArr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<LatLng> getPolygonList() {
        return polygonList;
    }

    public void setPolygonList(List<LatLng> polygonList) {
        this.polygonList = polygonList;
    }
}
