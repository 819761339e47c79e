/*
 * Serializable description of an area, with a center, a radius, a shape type and an optional
 * polygon boundary held as text. changePolygon splits that text into points and parses each
 * coordinate through parseDouble to build a list of map LatLng values.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SysReceiveAreaVO implements Serializable {
    /**
     * 中心点纬度
     */
    private double centerLat;
    /**
     * 中心点经度
     */
    private double centerLng;
    /**
     * 范围形状
     */
    private Integer formType;
    /**
     * 主键
     */
    private String id;
    /**
     * 边界坐标点集合，点之间以;分割，每个点为"经度,纬度"
     */
    private String polygonArr;
    /**
     * 半径
     */
    private double radius;
    /**
     * 公司id
     */
    private String tenantId;

    /**
     *字符串转double，解析失败默认 0.0
     */
    private Double parseDouble(String doubleStr) {
        // Any parse failure, a null string included, is caught and logged, so a bad coordinate
        // becomes 0.0 and the rest of the polygon is still built.
        double res = 0.0;
        try {
            res = Double.parseDouble(doubleStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 将polygon转换成latlng
     * @return latlng list
     */
    public List<LatLng> changePolygon() {
        // Null or empty boundary text gives null, not an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(polygonArr)) {
            return null;
        }
        // Text without a ';' is also rejected, so a single point such as "120.1,30.2" returns
        // null.
        if (!polygonArr.contains(";")) {
            return null;
        }
        String[] arry = polygonArr.split(";");
        List<LatLng> latLngs = new ArrayList<>();
        for (String ll : arry) {
            // Segments without a comma are skipped, so "120.1,30.2;abc;120.3,30.4" still gives two
            // points.
            if (ll.contains(",")) {
                String[] point = ll.split(",");
                // Each segment is written longitude first, so the indices are swapped:
                // "120.1,30.2" becomes LatLng(30.2, 120.1).
                LatLng latLng = new LatLng(parseDouble(point[1]), parseDouble(point[0]));
                latLngs.add(latLng);
            }
        }
        return latLngs;
    }

    public double getCenterLat() {
        return this.centerLat;
    }

    public double getCenterLng() {
        return this.centerLng;
    }

    public Integer getFormType() {
        return this.formType;
    }

    public String getId() {
        return this.id;
    }

    public String getPolygonArr() {
        return this.polygonArr;
    }

    public double getRadius() {
        return this.radius;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(double centerLng) {
        this.centerLng = centerLng;
    }

    public void setFormType(Integer formType) {
        this.formType = formType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPolygonArr(String polygonArr) {
        this.polygonArr = polygonArr;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
