/*
 * Serializable row describing an opened offline-map city, with its adcode, size, state and a
 * current-city flag.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 开通城市（离线地图）
 */
public class OpenCityEntity implements Serializable {

    public String cityName;
    public String jianpin;
    public String adcode;
    public long size;
    public int state;
    public boolean isCurrent;
}
