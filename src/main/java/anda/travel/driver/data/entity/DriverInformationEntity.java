/*
 * Holds a driver's credential data as public string fields plus four int fields, each exposed
 * again through a getter that returns the field unchanged. There are no setters, so values are
 * written through the public fields directly. Dates are kept as strings, so any parsing or
 * formatting happens in callers.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 司机证件信息
 */
public class DriverInformationEntity implements Serializable {

    public String id;
    public String actualName;
    public String birthday;
    /**
     * The paired On/Off fields are independent strings: contractOn and contractOff,
     * driverLicenseOn and driverLicenseOff, networkCarProofOn and networkCarProofOff. Nothing here
     * checks their order or format.
     */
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
    /**
     * This field name itself starts with get, which is why its getter reads
     * getGetNetworkCarProofDate.
     */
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
    /**
     * These four are primitives, unlike the Integer substitute and depend in DriverEntity. A value
     * absent from the source reads as 0 and cannot be told apart from an explicit 0.
     */
    public int commercialType;
    public int depend;
    public int sex;
    public int substitute;

    public String getId() {
        return id;
    }

    public String getActualName() {
        return actualName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertificateA() {
        return certificateA;
    }

    public String getContractCompany() {
        return contractCompany;
    }

    public String getContractOff() {
        return contractOff;
    }

    public String getContractOn() {
        return contractOn;
    }

    public String getDriverCensus() {
        return driverCensus;
    }

    public String getDriverContactAddress() {
        return driverContactAddress;
    }

    public String getDriverEducation() {
        return driverEducation;
    }

    public String getDriverLicenseOff() {
        return driverLicenseOff;
    }

    public String getDriverLicenseOn() {
        return driverLicenseOn;
    }

    public String getDriverMaritalStatus() {
        return driverMaritalStatus;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getFirstGettime() {
        return firstGettime;
    }

    /**
     * The doubled prefix comes from the field name; renaming either side changes what bean-based
     * tools see as the property.
     */
    public String getGetNetworkCarProofDate() {
        return getNetworkCarProofDate;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public String getIdcardReversePic() {
        return idcardReversePic;
    }

    public String getLicence() {
        return licence;
    }

    public String getLicencePic() {
        return licencePic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNetworkCarIssueDate() {
        return networkCarIssueDate;
    }

    public String getNetworkCarIssueOrganization() {
        return networkCarIssueOrganization;
    }

    public String getNetworkCarProofOff() {
        return networkCarProofOff;
    }

    public String getNetworkCarProofOn() {
        return networkCarProofOn;
    }

    public int getCommercialType() {
        return commercialType;
    }

    public int getDepend() {
        return depend;
    }

    public int getSex() {
        return sex;
    }

    public int getSubstitute() {
        return substitute;
    }

}
