package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 提现设置
 */
public class CashSettingEntity implements Serializable {

    public String balance;
    public String remark;
    public Integer cashStatus;
    public String alipayCashOnceMax;
    public String alipayCashDayMax;
    public String wxpayCashOnceMax;
    public String wxpayCashDayMax;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(Integer cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getAlipayCashOnceMax() {
        return alipayCashOnceMax;
    }

    public void setAlipayCashOnceMax(String alipayCashOnceMax) {
        this.alipayCashOnceMax = alipayCashOnceMax;
    }

    public String getAlipayCashDayMax() {
        return alipayCashDayMax;
    }

    public void setAlipayCashDayMax(String alipayCashDayMax) {
        this.alipayCashDayMax = alipayCashDayMax;
    }

    public String getWxpayCashOnceMax() {
        return wxpayCashOnceMax;
    }

    public void setWxpayCashOnceMax(String wxpayCashOnceMax) {
        this.wxpayCashOnceMax = wxpayCashOnceMax;
    }

    public String getWxpayCashDayMax() {
        return wxpayCashDayMax;
    }

    public void setWxpayCashDayMax(String wxpayCashDayMax) {
        this.wxpayCashDayMax = wxpayCashDayMax;
    }
}
