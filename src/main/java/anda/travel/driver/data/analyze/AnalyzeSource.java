/*
 * Contract for the navigation and location analysis log. It covers inserting common,
 * location-point, navigation-point and navigation-result records, and uploading log data, log
 * files and per-order navigation results.
 */
package anda.travel.driver.data.analyze;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;

/**
 * 导航与定位分析日志
 */
public interface AnalyzeSource {

    void insertCommonLog(int type, String message);

    void insertLocationPointLog(AMapLocation location);

    void insertNaviPointLog(AMapNaviLocation location);

    void insertNaviResult(String orderId, LatLng startPoint, LatLng endPoint, int result);

    boolean needUploadLog();

    void syncOrderInfo(String orderId, int orderStatus);

    void uploadFile(String orderId, String path);

    void uploadLogData();

    void uploadLogFile(long lastTime);

    void uploadNaviResultData(String orderId);
}
