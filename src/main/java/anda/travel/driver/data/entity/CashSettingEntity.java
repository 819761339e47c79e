/*
 * Withdrawal settings kept as strings, with helpers for a formatted balance and for whether
 * withdrawal is allowed.
 */
package anda.travel.driver.data.entity;

import anda.travel.utils.NumberUtil;

import java.io.Serializable;

/**
 * 提现设置
 */
public class CashSettingEntity implements Serializable {

    public String balance; //余额
    public String remark; //提现说明
    public Integer cashStatus; //1 可提现
    public String alipayCashOnceMax; //支付宝单笔上限
    public String alipayCashDayMax; //支付宝单日上限
    public String wxpayCashOnceMax; //微信单笔上限
    public String wxpayCashDayMax; //微信单日上限

    public String getRemark() {
        return remark;
    }

    public String getStrBalance() {
        return NumberUtil.formatString(balance, true);
    }

    public boolean isWithdrawClickable() {
        // Only the value 1 enables withdrawal; the null check comes first so a null cashStatus
        // returns false instead of failing on unboxing.
        return cashStatus != null && cashStatus == 1;
    }
}
