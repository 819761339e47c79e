/*
 * Locally saved order-listening settings: a remind type plus the appointment window start and end,
 * stored as millisecond strings that the getters parse into Long values.
 */
package anda.travel.driver.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 听单设置（本地保存）
 */
public class OrderListenerEntity implements Serializable {

    public int remindType; //听单类型，见 RemindType
    public String appointTimeStart; //预约单开始时间（毫秒时间戳字符串）
    public String appointTimeEnd; //预约单结束时间（毫秒时间戳字符串）

    public int getRemindType() {
        return remindType;
    }

    public Long getStartTime() {
        return toLong(appointTimeStart);
    }

    public Long getEndTime() {
        return toLong(appointTimeEnd);
    }

    /**
     * Returns null for null, empty or non-numeric text instead of throwing; for example "1000"
     * gives 1000 and "abc" gives null, so callers must handle a missing bound.
     */
    private static Long toLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
