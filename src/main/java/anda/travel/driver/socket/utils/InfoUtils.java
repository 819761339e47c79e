package anda.travel.driver.socket.utils;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.DeviceIdUtil;
import anda.travel.utils.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * What the long connection and the screens need to know about the logged-in driver, his car and
 * this device. The driver comes from setDriver after each fetch of the driver info.
 */
public class InfoUtils {

    private static InfoUtils instance;

    private DriverEntity driver;
    private String driverId;

    private InfoUtils() {
    }

    public static InfoUtils getInstance() {
        if (instance == null) {
            synchronized (InfoUtils.class) {
                if (instance == null) {
                    instance = new InfoUtils();
                }
            }
        }
        return instance;
    }

    public void setDriver(DriverEntity driver) {
        this.driver = driver;
        if (driver != null && !TextUtils.isEmpty(driver.id)) {
            this.driverId = driver.id;
        }
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * The driver is the user of this app, so his id is the user id of the long connection.
     */
    public String getUserId() {
        return driverId;
    }

    /**
     * The token of the current login, null when logged out.
     */
    public String getToken() {
        return RetrofitRequestTool.getToken();
    }

    public String getClientId() {
        return RetrofitRequestTool.getClientId();
    }

    public String getDeviceId() {
        return DeviceIdUtil.getDeviceToken();
    }

    public String getVehId() {
        return driver == null ? null : driver.vehicleId;
    }

    public String getVehicleId() {
        return getVehId();
    }

    /**
     * Brand and model, e.g. "大众朗逸 经济型"; either may be missing.
     */
    public String getVehicleBrandModel() {
        if (driver == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(driver.brandName)) {
            sb.append(driver.brandName);
        }
        if (!TextUtils.isEmpty(driver.shortName)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(driver.shortName);
        }
        return sb.toString();
    }

    public String getVehicleTypeName() {
        return driver == null ? null : driver.vehicleTypeName;
    }

    /**
     * 1 自有, other values 挂靠; 0 when unknown.
     */
    public int getVehDepend() {
        return driver == null || driver.depend == null ? 0 : driver.depend;
    }

    public String getAreaName() {
        return driver == null ? null : driver.areaName;
    }

    /**
     * ConnectivityManager's type of the active network (TYPE_MOBILE 0, TYPE_WIFI 1 ...), -1
     * without one.
     */
    public int getNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) Utils.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info == null || !info.isConnected() ? -1 : info.getType();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The mobile signal level 0 (none) to 4 (great); 0 when it cannot be read.
     */
    public int getSignalStrength() {
        if (Build.VERSION.SDK_INT < 28) {
            return 0;
        }
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            return strength == null ? 0 : strength.getLevel();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Forgets the driver, at logout or when the service ends.
     */
    public void clear() {
        driver = null;
        driverId = null;
    }
}
