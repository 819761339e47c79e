/*
 * Serializable holder for one position in a location upload, filled field by field through its
 * setters and read back through its getters. A new instance starts with null strings and null
 * boxed values (distance, mileage, uploadTime), zero for every primitive, and isPresent false.
 * Because positionFlag also starts at 0, a position whose flag is never set is neither 1 nor 2
 * from the field's comment. isPresent is a public field with no accessor pair, unlike every other
 * field.
 */
package anda.travel.driver.client.message.body;

import anda.travel.driver.client.message.Body;

import java.io.Serializable;

/**
 * One uploaded position inside the body of a location upload (type 500).
 */
public class UploadPostion implements Body, Serializable {

    // 定位编号
    private String locationId;
    private String driverId;
    private String vehicleId;
    private String vehLvId;
    private String orderId;
    private String passengerId;
    // 与上次上传位置的距离（公里）
    private Double distance;
    private double lat;
    private double lng;
    private double angle;
    /**
     * Boxed, so a position can leave mileage unset as null, which a primitive double would report
     * as 0.
     */
    private Double mileage;
    /**
     * Boxed like mileage: it stays null until setUploadTime is called.
     */
    private Long uploadTime;
    /**
     * Stays 0 when no order status is set.
     */
    private int orderStatus;
    private double speed;
    private String adcode;
    private int isListen;
    private int depend;
    private int appStatus;
    private String dispatchId;
    private int isNavigation;
    // 1 在禁行区，2 不在
    private int positionFlag;
    private int remainMileage;
    private String appid;

    // true for the position taken now, as opposed to one kept back and sent later
    public boolean isPresent;

    /**
     * Fields keep their defaults here, so an upload only carries what the caller sets afterwards.
     */
    public UploadPostion() {
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehLvId() {
        return vehLvId;
    }

    public void setVehLvId(String vehLvId) {
        this.vehLvId = vehLvId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    /**
     * Returns null when mileage was never set; unboxing that into a double throws
     * NullPointerException.
     */
    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    /**
     * Returns null when never set; assigning the result to a long throws NullPointerException.
     */
    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public int getIsListen() {
        return isListen;
    }

    public void setIsListen(int isListen) {
        this.isListen = isListen;
    }

    public int getDepend() {
        return depend;
    }

    public void setDepend(int depend) {
        this.depend = depend;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public int getIsNavigation() {
        return isNavigation;
    }

    public void setIsNavigation(int isNavigation) {
        this.isNavigation = isNavigation;
    }

    public int getPositionFlag() {
        return positionFlag;
    }

    /**
     * Stores any int as given, including values other than the 1 and 2 listed on the field.
     */
    public void setPositionFlag(int positionFlag) {
        this.positionFlag = positionFlag;
    }

    public int getRemainMileage() {
        return remainMileage;
    }

    public void setRemainMileage(int remainMileage) {
        this.remainMileage = remainMileage;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
