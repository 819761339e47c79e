/*
 * The two rule page URLs that getRuleConfig returns, one for promotion and one for withdrawal.
 */
package com.zalterix.promote.vo;

import java.io.Serializable;

/**
 * 推广规则配置
 */
public class RuleConfigVO implements Serializable {

    public String extensionRuleUrl;
    public String cashRuleUrl;

    public String getExtensionRuleUrl() {
        return extensionRuleUrl;
    }

    public String getCashRuleUrl() {
        return cashRuleUrl;
    }
}
