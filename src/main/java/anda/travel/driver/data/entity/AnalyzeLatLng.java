/*
 * Serializable latitude and longitude pair with no checks; unset values read as 0.0.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 分析用经纬度
 */
public class AnalyzeLatLng implements Serializable {

    public double lat;
    public double lng;
}
