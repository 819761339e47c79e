/*
 * Serializable withdrawal rule with a title and content, exposed through getters that return the
 * public fields.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 提现规则
 */
public class WithdrawRuleEntity implements Serializable {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
