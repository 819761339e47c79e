/*
 * Serializable check parameters: city name, push distance and vehicle level. The text getters pass
 * their fields through TypeUtil.nullToEmpty.
 */
package anda.travel.driver.data.entity;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import java.io.Serializable;

/**
 * 检查参数
 */
public class CheckStatusEntity implements Serializable {

    public String cityName;
    public float pushDistance;
    public String vehicleLevel;

    public String getCityName() {
        return TypeUtil.nullToEmpty(cityName);
    }

    public String getPushDistanceWithFormat() {
        try {
            // Divides by 1000 before formatting, so a pushDistance of 3000 reaches formatFloat as
            // 3.0. If formatting throws, the trace is printed and the fixed string "3" is returned
            // instead.
            return NumberUtil.formatFloat(this.pushDistance / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return "3";
        }
    }

    public String getVehicleLevel() {
        return TypeUtil.nullToEmpty(vehicleLevel);
    }
}
