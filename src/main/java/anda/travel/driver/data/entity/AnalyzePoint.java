/*
 * Serializable location sample with coordinates, speed, bearing, accuracy and timestamp, and no
 * logic of its own.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 分析用定位点
 */
public class AnalyzePoint implements Serializable {

    public double lat;
    public double lng;
    public float speed;
    public float bearing;
    public float accuracy;
    public long time;
}
