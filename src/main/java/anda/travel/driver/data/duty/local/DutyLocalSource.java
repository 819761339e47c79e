/*
 * Stores the duty flags, per-driver listening settings and the online-time record in SP. The two
 * objects are serialized to JSON strings with fastjson. Boolean reads default to false when
 * nothing is stored.
 */
package anda.travel.driver.data.duty.local;

import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import javax.inject.Inject;

/**
 * 上下班状态、听单设置和在线时长的本地存储（SP）。IS_ON_DUTY 和 IS_ONGOING 也由悬浮窗读取。
 */
public class DutyLocalSource {

    private static final String KEY_IS_ON_DUTY = "IS_ON_DUTY";
    private static final String KEY_IS_ONGOING = "IS_ONGOING";
    private static final String KEY_DUTY_TIME = "DUTY_TIME";
    /**
     * Prefix only; the driver id is appended so each driver gets a separate key, and a null id
     * becomes the text "null".
     */
    private static final String KEY_LISTENER_SETTING = "LISTENER_SETTING_";

    private final SP mSP;

    @Inject
    public DutyLocalSource(SP sp) {
        mSP = sp;
    }

    public boolean isOnDuty() {
        return mSP.getBoolean(KEY_IS_ON_DUTY, false);
    }

    public void setIsOnDuty(boolean isOnDuty) {
        mSP.putBoolean(KEY_IS_ON_DUTY, isOnDuty);
    }

    public boolean isOrderOngoing() {
        return mSP.getBoolean(KEY_IS_ONGOING, false);
    }

    public void setIsOrderOngoing(boolean isOngoing) {
        mSP.putBoolean(KEY_IS_ONGOING, isOngoing);
    }

    /**
     * 听单设置，按司机保存；没有保存过时为"全部"类型、不限时间
     */
    public OrderListenerEntity getListenerSetting(String driverId) {
        String json = mSP.getString(KEY_LISTENER_SETTING + driverId);
        // A missing or empty string both yield a fresh default entity, so callers never receive
        // null here.
        if (TextUtils.isEmpty(json)) {
            return new OrderListenerEntity();
        }
        return JSON.parseObject(json, OrderListenerEntity.class);
    }

    public void saveListenerSetting(String driverId, OrderListenerEntity entity) {
        // A null entity passes null to putString instead of JSON text.
        mSP.putString(KEY_LISTENER_SETTING + driverId, entity == null ? null : JSON.toJSONString(entity));
    }

    public AnalyzeDutyTime getDutyTime() {
        String json = mSP.getString(KEY_DUTY_TIME);
        // Unlike getListenerSetting, an absent record returns null, which DutyRepository treats as
        // a fresh start with zero duration.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, AnalyzeDutyTime.class);
    }

    public void saveDutyTime(AnalyzeDutyTime dutyTime) {
        mSP.putString(KEY_DUTY_TIME, dutyTime == null ? null : JSON.toJSONString(dutyTime));
    }
}
