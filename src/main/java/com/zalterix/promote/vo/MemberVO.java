package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广会员
 */
public class MemberVO implements Serializable {

    public String accumulateAmount;
    public String canCashBalance;
    public String cashedBalance;
    public String freezeBalance;
    public String extensionNum;
    public String orderNum;

    public String getAccumulateAmount() {
        return accumulateAmount;
    }

    public void setAccumulateAmount(String accumulateAmount) {
        this.accumulateAmount = accumulateAmount;
    }

    public String getCanCashBalance() {
        return canCashBalance;
    }

    public void setCanCashBalance(String canCashBalance) {
        this.canCashBalance = canCashBalance;
    }

    public String getCashedBalance() {
        return cashedBalance;
    }

    public void setCashedBalance(String cashedBalance) {
        this.cashedBalance = cashedBalance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public String getExtensionNum() {
        return extensionNum;
    }

    public void setExtensionNum(String extensionNum) {
        this.extensionNum = extensionNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
