/*
 * Serializable data holder for the result of a login application: an invite code and link, driver
 * ID, mobile number, an integer result and a remark. Each field has a plain getter and setter with
 * no validation.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;

public class ApplyLoginVO implements Serializable {
    private String inviteCode;
    private String inviteUrl;

    /**
     * 司机ID
     */
    private String driverId;
    /**
     * 手机号
     */
    private String mobile;

    /**
     * Boxed Integer that stays null until setResult is called, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer result;

    /**
     * 备注
     */
    private String remark;

    public String getDriverId() {
        return driverId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getResult() {
        return result;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
