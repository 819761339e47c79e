/*
 * Wraps an AMap location client in high-accuracy mode with a 5-second interval and passes each fix
 * whose coordinates are both non-zero to one registered MyLocationListener. init must run before
 * startLocating and stopLocating, which do nothing without a client. init only configures and does
 * not start updates, and destroy releases the client.
 */
package anda.travel.driver.socket.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtils implements AMapLocationListener {

    private static LocationUtils instance;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private MyLocationListener locationListener;



    private LocationUtils() {

    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (InfoUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void init(Context context) {
        // A construction failure is printed and leaves no client, so the later start and stop
        // calls do nothing.
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationClient == null) {
            return;
        }

        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000,ms
        locationOption.setInterval(5000);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除

    }

    /**
     * 回收定位相关资源
     */
    public void destroy() {
        // Releases the client without calling stopLocation first and without clearing the field.
        if (locationClient != null) {
            //销毁定位客户端
            locationClient.onDestroy();
        }
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops forwarding while fixes
     * still arrive.
     */
    public void setLocationListener(MyLocationListener mLocationListener) {
        this.locationListener = mLocationListener;
    }

    /**
     * 开始定位
     */
    public void startLocating() {
        if (locationClient != null) {
            //开始定位
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocating() {
        if (locationClient != null) {
            //停止定位
            locationClient.stopLocation();
        }
    }





    /**
     * 定位回调
     *
     * @param location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Same filter as the other listener: null fixes and fixes with a zero latitude or
        // longitude never reach the registered listener.
        if (location == null) return;
        if (location.getLatitude() == 0.0 || location.getLongitude() == 0.0) return;
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }


    /**
     * 创建一个定位事件监听类
     */
    public interface MyLocationListener {

        void onLocationChanged(AMapLocation mapLocation);
    }

}
