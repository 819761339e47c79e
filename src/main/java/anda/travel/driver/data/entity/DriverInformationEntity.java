package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 司机证件信息
 */
public class DriverInformationEntity implements Serializable {

    public String id;
    public String actualName;
    public String birthday;
    public String certificateA;
    public String contractCompany;
    public String contractOff;
    public String contractOn;
    public String driverCensus;
    public String driverContactAddress;
    public String driverEducation;
    public String driverLicenseOff;
    public String driverLicenseOn;
    public String driverMaritalStatus;
    public String driverNation;
    public String driverType;
    public String firstGettime;
    public String getNetworkCarProofDate;
    public String idcard;
    public String idcardFrontPic;
    public String idcardReversePic;
    public String licence;
    public String licencePic;
    public String mobile;
    public String networkCarIssueDate;
    public String networkCarIssueOrganization;
    public String networkCarProofOff;
    public String networkCarProofOn;
    public int commercialType;
    public int depend;
    public int sex;
    public int substitute;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCertificateA() {
        return certificateA;
    }

    public void setCertificateA(String certificateA) {
        this.certificateA = certificateA;
    }

    public String getContractCompany() {
        return contractCompany;
    }

    public void setContractCompany(String contractCompany) {
        this.contractCompany = contractCompany;
    }

    public String getContractOff() {
        return contractOff;
    }

    public void setContractOff(String contractOff) {
        this.contractOff = contractOff;
    }

    public String getContractOn() {
        return contractOn;
    }

    public void setContractOn(String contractOn) {
        this.contractOn = contractOn;
    }

    public String getDriverCensus() {
        return driverCensus;
    }

    public void setDriverCensus(String driverCensus) {
        this.driverCensus = driverCensus;
    }

    public String getDriverContactAddress() {
        return driverContactAddress;
    }

    public void setDriverContactAddress(String driverContactAddress) {
        this.driverContactAddress = driverContactAddress;
    }

    public String getDriverEducation() {
        return driverEducation;
    }

    public void setDriverEducation(String driverEducation) {
        this.driverEducation = driverEducation;
    }

    public String getDriverLicenseOff() {
        return driverLicenseOff;
    }

    public void setDriverLicenseOff(String driverLicenseOff) {
        this.driverLicenseOff = driverLicenseOff;
    }

    public String getDriverLicenseOn() {
        return driverLicenseOn;
    }

    public void setDriverLicenseOn(String driverLicenseOn) {
        this.driverLicenseOn = driverLicenseOn;
    }

    public String getDriverMaritalStatus() {
        return driverMaritalStatus;
    }

    public void setDriverMaritalStatus(String driverMaritalStatus) {
        this.driverMaritalStatus = driverMaritalStatus;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getFirstGettime() {
        return firstGettime;
    }

    public void setFirstGettime(String firstGettime) {
        this.firstGettime = firstGettime;
    }

    public String getGetNetworkCarProofDate() {
        return getNetworkCarProofDate;
    }

    public void setGetNetworkCarProofDate(String getNetworkCarProofDate) {
        this.getNetworkCarProofDate = getNetworkCarProofDate;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardReversePic() {
        return idcardReversePic;
    }

    public void setIdcardReversePic(String idcardReversePic) {
        this.idcardReversePic = idcardReversePic;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public void setLicencePic(String licencePic) {
        this.licencePic = licencePic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNetworkCarIssueDate() {
        return networkCarIssueDate;
    }

    public void setNetworkCarIssueDate(String networkCarIssueDate) {
        this.networkCarIssueDate = networkCarIssueDate;
    }

    public String getNetworkCarIssueOrganization() {
        return networkCarIssueOrganization;
    }

    public void setNetworkCarIssueOrganization(String networkCarIssueOrganization) {
        this.networkCarIssueOrganization = networkCarIssueOrganization;
    }

    public String getNetworkCarProofOff() {
        return networkCarProofOff;
    }

    public void setNetworkCarProofOff(String networkCarProofOff) {
        this.networkCarProofOff = networkCarProofOff;
    }

    public String getNetworkCarProofOn() {
        return networkCarProofOn;
    }

    public void setNetworkCarProofOn(String networkCarProofOn) {
        this.networkCarProofOn = networkCarProofOn;
    }

    public int getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(int commercialType) {
        this.commercialType = commercialType;
    }

    public int getDepend() {
        return depend;
    }

    public void setDepend(int depend) {
        this.depend = depend;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSubstitute() {
        return substitute;
    }

    public void setSubstitute(int substitute) {
        this.substitute = substitute;
    }
}
