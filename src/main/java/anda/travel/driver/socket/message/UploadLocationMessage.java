/*
 * Holds one position sample with everything the upload sends beside it. That covers ids of the
 * location, client, device, driver, vehicle and order, and the point with heading and speed. It
 * also covers the area code, network and signal state, app and order status, mileage and
 * navigation state. The long constructor sets the values known when the sample is taken. Vehicle,
 * level, order, passenger, mileage, upload time, order status, listening, dispatch and navigation
 * fields stay null or 0 until their setters run. Getters return the fields as stored.
 */
package anda.travel.driver.socket.message;

import java.io.Serializable;

/**
 * A position as LocUtils gathers it, before SocketService sends it as an UploadPostion.
 */
public class UploadLocationMessage implements Serializable {

    private String locationId;
    private String clientId;
    private String deviceId;
    private String driverId;
    private String vehicleId;
    private String vehLvId;
    private String orderId;
    private String passengerId;
    // 与上次上传位置的距离（公里）
    private Double distance;
    /**
     * Plain doubles, so an unset point reads 0.0 rather than null, unlike the boxed distance and
     * mileage.
     */
    private double lat;
    private double lng;
    private double angle;
    private double speed;
    private String adcode;
    private int networkType;
    private int signalStrength;
    private int appStatus;
    private int depend;
    // 1 在禁行区，2 不在
    private int positionFlag;
    /**
     * Boxed like distance, so null means no value was set; the constructor never sets it.
     */
    private Double mileage;
    /**
     * Null until setUploadTime; the constructor leaves it unset.
     */
    private Long uploadTime;
    private int orderStatus;
    private int isListen;
    private String dispatchId;
    private int isNavigation;
    /**
     * An int, unlike the Double mileage, so a caller must round or cut a fractional value before
     * storing it.
     */
    private int remainMileage;

    public UploadLocationMessage() {
    }

    /**
     * The fifteen arguments come in a fixed order, and neighbours share types. lat, lng, angle and
     * speed are all double, and networkType through positionFlag are all int. So two swapped
     * arguments still compile and silently land in the wrong fields.
     */
    public UploadLocationMessage(String locationId, String clientId, String deviceId, String driverId, Double distance,
                                 double lat, double lng, double angle, double speed, String adcode, int networkType,
                                 int signalStrength, int appStatus, int depend, int positionFlag) {
        this.locationId = locationId;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.driverId = driverId;
        this.distance = distance;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.speed = speed;
        this.adcode = adcode;
        this.networkType = networkType;
        this.signalStrength = signalStrength;
        this.appStatus = appStatus;
        this.depend = depend;
        this.positionFlag = positionFlag;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    /**
     * No range check: any value, even one outside ninety degrees either way, is stored as given;
     * setLng behaves the same.
     */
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

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getDepend() {
        return depend;
    }

    public void setDepend(int depend) {
        this.depend = depend;
    }

    public int getPositionFlag() {
        return positionFlag;
    }

    /**
     * Not checked against the two values noted on the field; any int is kept.
     */
    public void setPositionFlag(int positionFlag) {
        this.positionFlag = positionFlag;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    /**
     * Takes a boxed Long, so null clears the time and getUploadTime returns null again.
     */
    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsListen() {
        return isListen;
    }

    public void setIsListen(int isListen) {
        this.isListen = isListen;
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

    public int getRemainMileage() {
        return remainMileage;
    }

    public void setRemainMileage(int remainMileage) {
        this.remainMileage = remainMileage;
    }
}
