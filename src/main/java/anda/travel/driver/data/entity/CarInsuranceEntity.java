/*
 * Serializable insurance record for a vehicle, linked by vehicleId. It holds the insurer company,
 * policy number, type, count, and the effective and expiry times. All fields are private and
 * reached through getters and setters. The time fields are primitive longs, so an unset one reads
 * 0 rather than null.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 保险信息实体
 */
public class CarInsuranceEntity implements Serializable {
    private long createTime;
    private String id;
    private String insurCom;
    /**
     * insurCount is held as a String, so any arithmetic on it needs parsing first.
     */
    private String insurCount;
    /**
     * Neither the constructor nor the setters check that insurEff comes before insurExp; any pair
     * of longs is accepted.
     */
    private long insurEff;
    private long insurExp;
    private String insurNum;
    private String insurType;
    private long updateTime;
    private String updater;
    private String vehicleId;

    public CarInsuranceEntity() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getInsurCom() {
        return insurCom;
    }

    public String getInsurCount() {
        return insurCount;
    }

    public long getInsurEff() {
        return insurEff;
    }

    public long getInsurExp() {
        return insurExp;
    }

    public String getInsurNum() {
        return insurNum;
    }

    public String getInsurType() {
        return insurType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * The id accessors are named getid and setid with a lowercase i. Callers, and any mapping that
     * finds accessors by name, must use that exact spelling.
     */
    public String getid() {
        return id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInsurCom(String insurCom) {
        this.insurCom = insurCom;
    }

    public void setInsurCount(String insurCount) {
        this.insurCount = insurCount;
    }

    public void setInsurEff(long insurEff) {
        this.insurEff = insurEff;
    }

    public void setInsurExp(long insurExp) {
        this.insurExp = insurExp;
    }

    public void setInsurNum(String insurNum) {
        this.insurNum = insurNum;
    }

    public void setInsurType(String insurType) {
        this.insurType = insurType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setid(String id) {
        this.id = id;
    }
}
