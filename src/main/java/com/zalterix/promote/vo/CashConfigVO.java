/*
 * Holds the withdrawal limits that getCashConfig returns, with both amounts kept as strings.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 提现配置
 */
public class CashConfigVO implements Serializable {

    public String cashMinAmount;
    public String cashMaxAmount;

    public String getCashMinAmount() {
        return cashMinAmount;
    }

    public String getCashMaxAmount() {
        return cashMaxAmount;
    }
}
