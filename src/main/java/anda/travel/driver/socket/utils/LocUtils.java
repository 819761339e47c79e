/*
 * Receives AMap location fixes as a singleton, caches the latest position, bearing, region code
 * and receipt time, and saves province, city, region code, address and a full LocationEntity
 * through UserRepository and SP. buildUploadMessage turns that cached state, device info from
 * InfoUtils and any active order or dispatch into an UploadLocationMessage. updateFromOrder lets
 * the order flow overwrite the cached position, bearing and time between fixes. setDependencies
 * must run before fixes arrive or before buildUploadMessage, since both dereference userRepository
 * and sp. startLocation and stopLocation own the client's lifetime.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.SysProhibitedAreaVO;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.driver.util.SpatialRelationUtil;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class LocUtils implements AMapLocationListener {

    /**
     * Created lazily by getInstance and shared by every caller, so all cached fields below are
     * process-wide.
     */
    private static LocUtils instance;

    LatLng currentLatLng;  //用户当前位置
    String adcode;        //当前位置的区域编码
    long timeStamp;       //定位时的时间戳
    double angle;         //方向角
    /**
     * Set only through updateFromOrder; while it is non-null, buildUploadMessage reports the
     * order's point and order fields instead of the plain fix.
     */
    UploadOrderEntity currentOrder;
    public UserRepository userRepository;
    public SP sp;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    private LocUtils() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static LocUtils getInstance() {
        if (instance == null) {
            synchronized (LocUtils.class) {
                if (instance == null) {
                    instance = new LocUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 判断当前点是否在禁行区域
     *
     * @param locationPoint   当前点
     * @param prohibitedAreas 全部禁行区
     * @return 1在，2不再
     */
    private int checkProhibitedArea(LatLng locationPoint, List<SysProhibitedAreaVO> prohibitedAreas) {
        // Returns 1 at the first area that contains the point and 2 otherwise. A null or empty
        // list gives 2, and areas whose form type is neither 1 (circle from centre and radius) nor
        // 2 (polygon) are skipped.
        if (prohibitedAreas == null || prohibitedAreas.size() == 0) {
            return 2;
        }
        for (SysProhibitedAreaVO s : prohibitedAreas) {
            if (s.getFormType() == 1) {

                boolean in = SpatialRelationUtil.isCircleContainsPoint(
                        new LatLng(s.getCenterLat(), s.getCenterLng()),
                        s.getRadius(),
                        locationPoint);
                if (in) {
                    return 1;
                }
            } else if (s.getFormType() == 2) {

                boolean in = SpatialRelationUtil.isPolygonContainsPoint(
                        s.getPolygonList(),
                        locationPoint
                );

                if (in) {
                    return 1;
                }
            }
        }
        return 2;
    }


    /**
     * 工具方法：格式化位置信息并封装成上传数据
     *
     * @param context             上下文
     * @param mDutyRepository
     * @param mDispatchRepository
     * @return 封装后的数据对象
     */
    public UploadLocationMessage buildUploadMessage(Context context, DutyRepository mDutyRepository, DispatchRepository mDispatchRepository) {
        // A missing client id, no cached fix, or a latitude or longitude of zero or below yields
        // null, so callers must handle a null message.
        LatLng latLng = getInstance().getCurrentLatLng();
        String clientId = InfoUtils.getInstance().getClientId();

        if (clientId == null || latLng == null
                || latLng.latitude <= 0
                || latLng.longitude <= 0) {
            return null;//数据无意义，不去上传
        }

        long time = getInstance().getTimeStamp();
        UploadOrderEntity order = getInstance().getCurrentOrder();
        double azimuth = getInstance().getAngle();
        String adcode = getInstance().getAdcode();

        String ad = InfoUtils.getInstance().getDeviceId();
        String driverId = InfoUtils.getInstance().getDriverId();

        //后台更新状态
        int appStatus = BackgroundUtil.getAppStatus(context);

        int networkType = InfoUtils.getInstance().getNetworkType();
        int signalStrength = InfoUtils.getInstance().getSignalStrength();

        //与上次保存的位置之间的距离（公里）
        LatLng lastLatLng = userRepository.getLatLng();
        if (order != null) {
            // With an active order its currentPoint becomes the reported point, replacing the
            // cached fix checked above.
            latLng = order.currentPoint;
        }
        // calculateLineDistance returns metres, so 2500 m becomes 2.5 km; with no saved point the
        // distance is 0.
        double distance = lastLatLng != null ? AMapUtils.calculateLineDistance(latLng, lastLatLng) / 1000.0F : 0.0;
        userRepository.saveLatLng(latLng);

        // An empty region code is sent as "0", and the last argument is the 1/2 prohibited-area
        // result computed for the reported point.
        UploadLocationMessage data = new UploadLocationMessage(
                time + "",
                clientId,
                ad,
                driverId,
                Double.valueOf(distance),
                latLng.latitude,
                latLng.longitude,
                azimuth,
                0.0,
                TextUtils.isEmpty(adcode) ? "0" : adcode,
                networkType,
                signalStrength,
                appStatus, 2, checkProhibitedArea(latLng, userRepository.getAreaList()));

        // Copied as it stands from the public field, which callers set directly.
        data.setRemainMileage(this.remainMileage);
        data.setIsListen(mDutyRepository.getIsOnDuty());
        // Starts as the cached receipt time; an active order replaces it with the order's own
        // uploadTime.
        data.setUploadTime(time);
        if (order != null) {
            data.setOrderId(order.orderId);
            data.setPassengerId(order.passengerId);
            data.setMileage(order.mileage); //总里程
            data.setUploadTime(order.uploadTime);
            data.setOrderStatus(order.orderStatus);
            data.setSpeed(order.speed);
            data.setIsNavigation(order.isNavigation);
        } else if (mDispatchRepository.getDispatch() != null) {
            //处理 派单挤单时的特殊情况
            data.setDispatchId(mDispatchRepository.getDispatch().getid());
            // With no order but a dispatch present, the dispatch id and its queried total distance
            // are sent; the dispatch's current point and navigation flag 1 replace the position
            // only when that point exists.
            data.setMileage(mDispatchRepository.queryTotalDistance());  // GPS里程
            LatLng latLng1 = mDispatchRepository.getDispatchCurrentLatLng();
            if (latLng1 != null) {
                data.setLat(latLng1.latitude);
                data.setLng(latLng1.longitude);
                data.setIsNavigation(1);
            }
        }

        data.setClientId(clientId);

        return data;


    }

    /**
     * Must be called before startLocation and buildUploadMessage, which use both references
     * without null checks.
     */
    public void setDependencies(SP sp, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.sp = sp;
    }

    /**
     * Drops cached state and references only; it does not stop the client, which stopLocation
     * does. firstFix returns to true so the next fix is saved again as a distance baseline.
     */
    public void reset() {
        userRepository = null;
        sp = null;
        locationOption = null;
        locationClient = null;
        firstFix = true;
        adcode = null;
        timeStamp = 0;
        currentLatLng = null;
        angle = 0;
        currentOrder = null;
    }

    public String getAdcode() {
        return adcode;
    }

    public double getAngle() {
        return angle;
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public long getTimeStamp() {
        return timeStamp;
    }


    public UploadOrderEntity getCurrentOrder() {
        return currentOrder;
    }

    /**
     * Passing null clears the order but keeps the last time, position and angle.
     */
    public void updateFromOrder(UploadOrderEntity upload) {
        this.currentOrder = upload;
        if (upload != null) {
            this.timeStamp = upload.timeStamp;
            this.currentLatLng = upload.currentPoint; //直接更新位置
            this.angle = upload.angle;
        }
    }

    /**
     * Public and only read here, so whoever sets it decides its value for every later upload.
     */
    public int remainMileage;

    /*------------定位---------------*/
    boolean firstFix = true;

    /**
     * 开始定位
     */
    public void startLocation(final Context context) {
        // A failed construction is only printed; if no client exists afterwards, nothing is
        // configured or started.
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
        //设置定位间隔,单位毫秒,默认为2000ms
        locationOption.setInterval(10000L);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        locationClient.startLocation();
    }

    /**
     * Nulling both fields lets a later startLocation build a fresh client instead of reusing a
     * destroyed one.
     */
    public void stopLocation() {
        if (locationClient != null) {
            //停止定位
            locationClient.stopLocation();
            //销毁定位客户端
            locationClient.onDestroy();
        }
        locationClient = null;
        locationOption = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null fixes and fixes with a zero coordinate are dropped before any state changes, so
        // cached values keep the last good fix.
        if (location == null) {
            return;
        }
        //"定位失败，loc is null"
        if (location.getLatitude() == 0.0 || location.getLongitude() == 0.0) {
            return;
        }
        // Receipt time on the device, not the fix time reported by the SDK.
        timeStamp = System.currentTimeMillis();
        //如果定位成功
        LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        currentLatLng = myLatLng;
        // Only the first good fix after start or reset is saved here; later saves come from
        // buildUploadMessage, so its distance always has a baseline.
        if (firstFix && myLatLng.latitude != 0 && myLatLng.longitude != 0) {
            firstFix = false;
            userRepository.saveLatLng(myLatLng);//保存到本地
        }
        userRepository.saveProvince(location.getProvince());    //保存到本地当前定位的 省 信息

        String city = location.getCity();
        // Strips one trailing 市 so the stored city name omits that suffix; a null city is stored
        // as null.
        if (city != null && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }

        userRepository.saveCity(city);    //保存到本地当前定位的 市 信息

        angle = location.getBearing();
        String tempAdcode = location.getAdCode();

        // With no region code in the fix, the last saved code is reused, or "0" if none was ever
        // saved.
        if (TextUtils.isEmpty(tempAdcode)) {
            adcode = sp.getString("ADCODE", "0");
        } else {
            adcode = tempAdcode;
            sp.putString("ADCODE", tempAdcode);//保存到本地
        }

        //应对被杀时恢复行程的地址项
        String myAddress = location.getAddress();
        sp.putString("MY_ADDRESS", myAddress);

        //保存定位结果给订单流程，订单流程完毕后再删
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.lat = location.getLatitude();
        locationEntity.lng = location.getLongitude();
        locationEntity.adcode = adcode;
        // Read separately from timeStamp above, so the two times can differ by a few milliseconds.
        locationEntity.timeStmap = System.currentTimeMillis();
        locationEntity.angle = location.getBearing();
        locationEntity.speed = location.getSpeed();
        // Prefers the POI name and falls back to the full address when it is empty.
        locationEntity.address = TextUtils.isEmpty(location.getPoiName()) ? location.getAddress() : location.getPoiName();
        locationEntity.accuracy = location.getAccuracy();
        userRepository.setCurrentLocation(locationEntity);


        Logger.debug("－－－－－ 高德定位 －－－－－\n" +
                "触发时间：" + timeStamp + "\n" +
                "位置：" + currentLatLng.toString() + "\n" +
                "角度：" + angle + "\n" +
                "行政区域编码：" + adcode + "\n" +
                "省：" + location.getProvince() + "\n" +
                "市：" + location.getCity() + "\n" +
                "行政编码：" + location.getAdCode() + "\n" +
                "PoiName：" + location.getPoiName() + "\n" +
                "Address：" + location.getAddress());
    }
}
