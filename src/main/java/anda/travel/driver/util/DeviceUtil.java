package anda.travel.driver.util;

import anda.travel.network.RequestParams;
import anda.travel.utils.DeviceIdUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the backend is told about this device and app.
 */
public class DeviceUtil {

    private static final String OS_NAME = "android";

    public static String getOsName() {
        return OS_NAME;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Maker and model, e.g. "Xiaomi MI 8".
     */
    public static String getDeviceVersion() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * versionName of the installed app; "" when unknown.
     */
    public static String getAppVersion() {
        Context context = anda.travel.utils.Utils.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's id, kept from its first use.
     */
    public static String getDeviceToken(Context context) {
        return DeviceIdUtil.getDeviceToken();
    }

    /**
     * Request parameters describing the device, the base of the login requests.
     */
    public static RequestParams.Builder getDeviceInfo(Context context) {
        return new RequestParams.Builder()
                .putParam("osName", getOsName())
                .putParam("osVersion", getOsVersion())
                .putParam("appVersion", getAppVersion())
                .putParam("deviceVersion", getDeviceVersion())
                .putParam("deviceToken", getDeviceToken(context));
    }
}
