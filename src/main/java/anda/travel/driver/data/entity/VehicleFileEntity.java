/*
 * A serializable vehicle record for display: plate, type, operating period, engine, GPS unit,
 * certificates, annual check, transport license, meter, seats, pictures and a label. Nearly every
 * value is a String, dates and counts included, so nothing here parses or checks them. The
 * accessors are plain field reads and writes, listed alphabetically with all getters before all
 * setters. getBrandAndModel is the only derived value.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class VehicleFileEntity implements Serializable {
    /**
     * Its accessors are getid and setid, not getId and setId.
     */
    private String id;//id
    private String vehicleNo;//车牌号
    private String vehicleType;// 车辆类型
    private String vehicleTypeName;// 车辆类型名称
    private String areaName;// 所属运营区域
    /**
     * The operating start and stop dates are kept as raw Strings; their format is set by whatever
     * fills them.
     */
    private String transDateStart;// 运营开始日期
    private String transDateStop;// 运营终止日期
    private String vehicleColor;// 号牌底色
    /**
     * vIN and the gPS fields keep their odd capitalization, and their accessors copy it exactly
     * after "get" or "set", as in getvIN and getgPSIMEI.
     */
    private String vIN;// 车辆识别号码
    private String vehicleModel;// 车辆型号
    private String engineId;// 发动机编码
    private String engineDisplace;// 发动机容量
    private String fuelType;// 燃料类型
    private String ownerName;// 所有人
    private String registerDate;// 注册日期
    private String vehicleBrand;// 车辆品牌
    private String fixState;// 固化状态
    private String gPSBrand;// GPS品牌
    private String gPSModel;// GPS型号
    private String gPSIMEI;// GPS_IMEI号
    private String gPSInstallDate;// GPS安装日期
    private String certifyDateA;// 初始发证日期
    private String certifyDateB;// 发证日期
    private String commercialType;// 营运性质
    private String checkState;// 年审状态
    private String nextFixDate;// 下次年审保养日期
    private String transAgency;// 运营商名称
    private String transportLicense;// 道路运输证号
    private String transArea;// 道路运输证经营许可证业户、车辆经营区域一致
    /**
     * The only numeric field. It defaults to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int totalMile;// 运营公里
    private String feePrintId;// 计价器编号
    private String certificate;// 计价器证书编号
    /**
     * A String even though it holds a seat count, so arithmetic needs a parse first.
     */
    private String seats;// 座位
    /**
     * The three picture fields hold a String reference each; nothing here loads or checks them.
     */
    private String platePic;// 车辆号牌图片
    private String drivingLicensePic;// 车辆行驶证图片
    private String photo;// 车辆图片
    private String labelName;//标签

    /**
     * Accessors are ordered alphabetically by field, with the lower-case gPS and id and vIN names
     * sorted after the upper-case ones.
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * Joins brand and model with one space. A null part prints as "null", so brand "X" with no
     * model gives "X null".
     */
    public String getBrandAndModel() {
        return vehicleBrand + " " + vehicleModel;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCertifyDateA() {
        return certifyDateA;
    }

    public String getCertifyDateB() {
        return certifyDateB;
    }

    public String getCheckState() {
        return checkState;
    }

    public String getCommercialType() {
        return commercialType;
    }

    public String getDrivingLicensePic() {
        return drivingLicensePic;
    }

    public String getEngineDisplace() {
        return engineDisplace;
    }

    public String getEngineId() {
        return engineId;
    }

    public String getFeePrintId() {
        return feePrintId;
    }

    public String getFixState() {
        return fixState;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getNextFixDate() {
        return nextFixDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPlatePic() {
        return platePic;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getSeats() {
        return seats;
    }

    public int getTotalMile() {
        return totalMile;
    }

    public String getTransAgency() {
        return transAgency;
    }

    public String getTransArea() {
        return transArea;
    }

    public String getTransDateStart() {
        return transDateStart;
    }

    public String getTransDateStop() {
        return transDateStop;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    /**
     * Reads vehDepend, which is declared at the end of the class. Field order inside a class does
     * not limit access.
     */
    public String getVehDepend() {
        return vehDepend;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * The name follows the field spelling gPSBrand, not getGPSBrand.
     */
    public String getgPSBrand() {
        return gPSBrand;
    }

    public String getgPSIMEI() {
        return gPSIMEI;
    }

    public String getgPSInstallDate() {
        return gPSInstallDate;
    }

    public String getgPSModel() {
        return gPSModel;
    }

    /**
     * Lower-case "id" after "get", matching the field as written.
     */
    public String getid() {
        return id;
    }

    /**
     * Named after the field vIN as written.
     */
    public String getvIN() {
        return vIN;
    }

    /**
     * Setters follow the same alphabetical order as the getters. Each only assigns, with no check
     * for null or empty.
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCertifyDateA(String certifyDateA) {
        this.certifyDateA = certifyDateA;
    }

    public void setCertifyDateB(String certifyDateB) {
        this.certifyDateB = certifyDateB;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public void setCommercialType(String commercialType) {
        this.commercialType = commercialType;
    }

    public void setDrivingLicensePic(String drivingLicensePic) {
        this.drivingLicensePic = drivingLicensePic;
    }

    public void setEngineDisplace(String engineDisplace) {
        this.engineDisplace = engineDisplace;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public void setFeePrintId(String feePrintId) {
        this.feePrintId = feePrintId;
    }

    public void setFixState(String fixState) {
        this.fixState = fixState;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setNextFixDate(String nextFixDate) {
        this.nextFixDate = nextFixDate;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlatePic(String platePic) {
        this.platePic = platePic;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    /**
     * Takes an int, so a mileage with a fraction cannot be stored.
     */
    public void setTotalMile(int totalMile) {
        this.totalMile = totalMile;
    }

    public void setTransAgency(String transAgency) {
        this.transAgency = transAgency;
    }

    public void setTransArea(String transArea) {
        this.transArea = transArea;
    }

    public void setTransDateStart(String transDateStart) {
        this.transDateStart = transDateStart;
    }

    public void setTransDateStop(String transDateStop) {
        this.transDateStop = transDateStop;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    /**
     * Writes vehDepend, the field declared at the end of the class.
     */
    public void setVehDepend(String vehDepend) {
        this.vehDepend = vehDepend;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setgPSBrand(String gPSBrand) {
        this.gPSBrand = gPSBrand;
    }

    public void setgPSIMEI(String gPSIMEI) {
        this.gPSIMEI = gPSIMEI;
    }

    public void setgPSInstallDate(String gPSInstallDate) {
        this.gPSInstallDate = gPSInstallDate;
    }

    public void setgPSModel(String gPSModel) {
        this.gPSModel = gPSModel;
    }

    /**
     * Paired with getid, and both keep the lower-case spelling.
     */
    public void setid(String id) {
        this.id = id;
    }

    public void setvIN(String vIN) {
        this.vIN = vIN;
    }

    /**
     * Declared after the accessors that use it. That is legal in Java, and getVehDepend and
     * setVehDepend still reach it.
     */
    private String vehDepend;// 所属中队
}
