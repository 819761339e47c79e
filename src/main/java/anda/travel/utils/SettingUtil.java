/*
 * Reports whether device location is available by asking the system LocationManager about its GPS
 * and network providers.
 */
package anda.travel.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * description ： 定位设置
 */

public class SettingUtil {

    //判断定位服务是否开启
    public static boolean isLocationEnabled(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = false;
        boolean gpsProvider = false;
        gpsProvider = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        networkProvider = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Both providers must be enabled; GPS on with network off, or the reverse, yields false.
        if (gpsProvider && networkProvider) {
            return true;
        }
        return false;
    }
}
