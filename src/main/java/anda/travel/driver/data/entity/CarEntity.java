/*
 * Serializable vehicle record with ids, plate number, colour, brand and a car level id. Its date
 * and time fields are boxed Longs, so any of them may be null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class CarEntity implements Serializable {
    public String id;
    public Long insuranceDate;
    public Long maintainDate;
    public String carColor;
    public String brandName;
    public String updater;
    public String companyid;
    public String appid;
    public String carModelsLevelid;
    public String teamid;
    public String plateNum;
    public Long createTime;
    public Long updateTime;

}
