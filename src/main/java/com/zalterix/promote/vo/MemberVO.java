/*
 * The member summary that getMemberInfo returns. Every amount and count is a String, so a caller
 * must parse it before doing arithmetic.
 */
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
    /**
     * The counts are strings too, not ints.
     */
    public String extensionNum;
    public String orderNum;

    public String getAccumulateAmount() {
        return accumulateAmount;
    }

    public String getCanCashBalance() {
        return canCashBalance;
    }

    public String getCashedBalance() {
        return cashedBalance;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public String getExtensionNum() {
        return extensionNum;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
