package anda.travel.driver.util;

import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.utils.SP;
import anda.travel.utils.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * The system config the backend gave last, kept in SP so it outlives the process, and the values
 * the screens read from it (with the screens' own defaults while there is none).
 */
public class SysConfigUtils {

    private static final String KEY_SYS_CONFIG = "SYS_CONFIG";
    private static final int DEFAULT_NAVI_STRATEGY = 0;
    private static final int DEFAULT_NAVI_RETRY_THRESHOLD_S = 60;
    private static final int DEFAULT_NAVI_RETRY_FAIL_THRESHOLD = 2;
    private static final double DEFAULT_CASH_FEE = 1.00;

    private static final SysConfigUtils INSTANCE = new SysConfigUtils();

    private SysConfigEntity sysConfig;

    private SysConfigUtils() {
    }

    public static SysConfigUtils get() {
        return INSTANCE;
    }

    /**
     * Keeps the config just received from the backend.
     */
    public synchronized void setSysConfig(SysConfigEntity entity) {
        sysConfig = entity;
        SP.getInstance(Utils.getContext()).putString(KEY_SYS_CONFIG, entity == null ? null : JSON.toJSONString(entity));
    }

    /**
     * The config last kept; null when the backend never sent one.
     */
    public synchronized SysConfigEntity getSysConfig() {
        if (sysConfig == null) {
            String json = SP.getInstance(Utils.getContext()).getString(KEY_SYS_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                sysConfig = JSON.parseObject(json, SysConfigEntity.class);
            }
        }
        return sysConfig;
    }

    public int getNaviStrategy() {
        SysConfigEntity c = getSysConfig();
        return toInt(c == null ? null : c.getNaviStrategy(), DEFAULT_NAVI_STRATEGY);
    }

    /**
     * Seconds between two retries of a failed route calculation.
     */
    public int getNaviRetryThreshold() {
        SysConfigEntity c = getSysConfig();
        return toInt(c == null ? null : c.getNaviRetryThreshold(), DEFAULT_NAVI_RETRY_THRESHOLD_S);
    }

    /**
     * Failed route calculations before navigation gives up.
     */
    public int getNaviRetryFailThreshod() {
        SysConfigEntity c = getSysConfig();
        return toInt(c == null ? null : c.getNaviRetryFailThreshod(), DEFAULT_NAVI_RETRY_FAIL_THRESHOLD);
    }

    /**
     * Fee of one withdrawal, in yuan.
     */
    public double getCashFee() {
        SysConfigEntity c = getSysConfig();
        String fee = c == null ? null : c.getCashFee();
        if (TextUtils.isEmpty(fee)) return DEFAULT_CASH_FEE;
        try {
            return Double.parseDouble(fee.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_CASH_FEE;
        }
    }

    /**
     * Opens the dialer with the service phone of the config; does nothing without one.
     */
    public void dialServerPhone(Context context) {
        SysConfigEntity c = getSysConfig();
        String phone = c == null ? null : c.getServerPhone();
        if (context == null || TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static int toInt(String value, int dflt) {
        if (TextUtils.isEmpty(value)) return dflt;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
