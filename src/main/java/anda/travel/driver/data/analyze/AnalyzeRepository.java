/*
 * Records driver-app diagnostics into local LitePal tables and uploads them as files through
 * DriverApi. syncOrderInfo sets the current order id and status, and each insert method stamps
 * them onto a new row. uploadLogData and uploadLogFile together turn AnalyzeLog rows into a
 * timestamped text file, upload it and then delete the sent rows and the file.
 * uploadNaviResultData and uploadFile together turn one order's common, navigation and location
 * rows into a JSON file, upload it and then delete that order's navigation rows. Each of the two
 * chains keeps its Subscription in a field, so a new call cancels a run that is still going.
 */
package anda.travel.driver.data.analyze;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.entity.LogCommon;
import anda.travel.driver.data.entity.LogLocationPoint;
import anda.travel.driver.data.entity.LogNaviPoint;
import anda.travel.driver.data.entity.LogUploadData;
import anda.travel.network.RetrofitUtil;
import anda.travel.network.entity.AnalyzeLog;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.NetworkUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;
import anda.travel.utils.file.FileUtil;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscription;

@Singleton
public class AnalyzeRepository implements AnalyzeSource {

    /**
     * Starts every log file name, and the same name without ".txt" is sent to the server as the
     * upload's name part.
     */
    private static final String PREFIX = "android_";

    private static final String ANALYZE_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator
            + "ANDA" + File.separator + "analyze" + File.separator;

    private static final String ANALYZE_FILE_PATH2 = Environment.getExternalStorageDirectory() + File.separator
            + "ANDA" + File.separator + "line" + File.separator;

    /**
     * Folder for per-order JSON files written by uploadNaviResultData, each named "<orderId>.txt".
     */
    private static final String ANALYZE_FILE_PATH3 = Environment.getExternalStorageDirectory() + File.separator
            + "ANDA" + File.separator + "navi" + File.separator;

    /**
     * Folder for the text files written by uploadLogData and read back by uploadLogFile.
     */
    private static final String ANALYZE_FILE_PATH4 = Environment.getExternalStorageDirectory() + File.separator
            + "ANDA" + File.separator + "log" + File.separator;

    /**
     * uploadLogData and uploadLogFile both format the same lastTime with this pattern, so they
     * arrive at the same file name.
     */
    private static final String FORMAT_FILE_NAME = "yyyy_MM_dd_HH_mm_ss";

    private static final int HOUR = 3600000;
    private static final int DAY = 24 * HOUR;

    DriverApi mDriverApi;

    SP mSP;

    /**
     * 订单id
     */
    private String mOrderid;

    /**
     * 订单状态
     */
    private int mOrderStatus;

    /**
     * Each field holds the running chain of its upload method and is set back to null when that
     * chain completes.
     */
    private Subscription mLogSub;
    private Subscription mNaviSub;

    @Inject
    public AnalyzeRepository(DriverApi driverApi, SP sp) {
        mDriverApi = driverApi;
        mSP = sp;
    }

    /**
     * 常规信息
     */
    public static final int COMMON = 1;

    /**
     * 司机操作
     */
    public static final int OPERATE = 2;

    /**
     * 生命周期状态变化
     */
    public static final int LIFE_RECYCLE = 3;


    /**
     * 异常
     */
    public static final int EXCEPTION = 4;

    /**
     * Saves one row with the current order id and status and the local time as "yyyy-MM-dd
     * HH:mm:ss".
     */
    @Override
    public void insertCommonLog(int type, String message) {
        String title;

        // COMMON, OPERATE and LIFE_RECYCLE get their own titles, while EXCEPTION and any other int
        // fall to the default exception title.
        switch (type) {
            case COMMON:
                title = "常规信息";
                break;
            case OPERATE:
                title = "司机操作";
                break;
            case LIFE_RECYCLE:
                title = "生命周期";
                break;
            default:
                title = "异常";
                break;
        }
        // mOrderid and mOrderStatus are null and 0 until syncOrderInfo is first called.
        LogCommon common = new LogCommon(
                mOrderid
                , DateUtil.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
                , type, title, message, mOrderStatus
        );

        common.save();
        Logger.debug(common.toString());
    }

    @Override
    public void insertLocationPointLog(AMapLocation location) {
        // A null fix is dropped without saving anything.
        if (location == null) return;

        LogLocationPoint locationPoint = new LogLocationPoint();

        locationPoint.setOrderId(mOrderid);
        locationPoint.setOrderStatus(mOrderStatus);
        // Stored as "lat,lng", so latitude 30.5 and longitude 114.3 give "30.5,114.3".
        locationPoint.setLatLng(location.getLatitude() + "," + location.getLongitude());
        locationPoint.setAltitude(location.getAltitude());
        locationPoint.setSpeed(location.getSpeed());
        // Point time is the fix's own timestamp, while local time below is the device clock when
        // the row is saved.
        locationPoint.setPointTime(
                DateUtil.formatTimestamp(location.getTime(), "yyyy-MM-dd HH:mm:ss")
        );
        locationPoint.setLocalTime(
                DateUtil.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        );
        locationPoint.setAccuracy(location.getAccuracy());
        locationPoint.setGpsAccuracy(location.getGpsAccuracyStatus());
        locationPoint.setLocationType(location.getLocationType());
        locationPoint.setLocationQuality(location.getLocationQualityReport().getAdviseMessage());
        locationPoint.setProvider(location.getProvider());
        locationPoint.setSatellites(location.getSatellites());
        locationPoint.setErrorCode(location.getErrorCode());
        locationPoint.setErrorInfo(location.getErrorInfo());

        locationPoint.save();
        Logger.debug(locationPoint.toString());
    }

    @Override
    public void insertNaviPointLog(AMapNaviLocation location) {
        LogNaviPoint naviPoint = new LogNaviPoint();
        naviPoint.setOrderId(mOrderid);
        naviPoint.setOrderStatus(mOrderStatus);
        // When there is no coordinate, latLng stays unset but the row is still saved.
        if (location.getCoord() != null) {
            naviPoint.setLatLng(location.getCoord().getLatitude() + "," + location.getCoord().getLongitude());
        }
        naviPoint.setAltitude(location.getAltitude());
        naviPoint.setSpeed(location.getSpeed());
        naviPoint.setPointTime(
                DateUtil.formatTimestamp(location.getTime(), "yyyy-MM-dd HH:mm:ss")
        );
        naviPoint.setLocalTime(
                DateUtil.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        );
        naviPoint.setAccuracy(location.getAccuracy());

        naviPoint.save();
    }

    @Override
    public void insertNaviResult(String orderId, LatLng startPoint, LatLng endPoint, int result) {
        Logger.info("-----> insertNaviResult() 触发");
        if (TextUtils.isEmpty(orderId)) return;
        if (startPoint == null || endPoint != null) return;


    }

    @Override
    public boolean needUploadLog() {
        // True once more than an hour has passed since uploadLogFile last stored LOG_UPLOAD_TIME;
        // a time 30 minutes ago gives false, and one 2 hours ago gives true.
        if (Math.abs(System.currentTimeMillis() - mSP.getLong("LOG_UPLOAD_TIME")) > HOUR) {
            return true;
        }
        return false;
    }

    /**
     * These values are stamped onto every row inserted afterwards, until the next call.
     */
    @Override
    public void syncOrderInfo(String orderId, int orderStatus) {
        mOrderid = orderId;
        mOrderStatus = orderStatus;
    }

    /**
     * Sends one order's JSON file and, on success, deletes only the LogNaviPoint rows of that
     * order.
     */
    @Override
    public void uploadFile(String orderId, String path) {
        Logger.debug("(#AnalyzeRepository #uploadFile) orderid = " + orderId);
        Logger.debug("(#AnalyzeRepository #uploadFile) filePath = " + path);

        // uploadNaviResultData passes an empty path when writing the file failed, so nothing is
        // sent.
        if (TextUtils.isEmpty(path)) return;

        MultipartBody.Part logFile = RetrofitUtil.getRequestPartFile("logFile", new File(path));

        mDriverApi.uploadNaviLogFile(RetrofitUtil.getRequestBody(orderId), logFile)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> {
                    Logger.debug("(#AnalyzeRepository #uploadFile) 上传成功！");
                    int rows = DataSupport.deleteAll(LogNaviPoint.class, "orderid = ?", orderId);
                    Logger.debug("-----> 删除" + rows + "项");
                }, (Throwable e) -> Logger.debug("(#AnalyzeRepository #uploadFile) 出现异常！\n原因：" + e.getMessage()));

    }

    @Override
    public void uploadLogData() {
        Logger.info("-----> uploadLogData() 触发");

        // Cancels a run that is still going, so that only one run works on the log table at a
        // time.
        if (mLogSub != null) mLogSub.unsubscribe();

        // Without a network connection, nothing is pruned or written.
        if (!NetworkUtil.isNetworkConnected(LitePalApplication.getContext())) return;

        mLogSub = Observable.just("")
                .map(obj -> {
                    // Logs that are two days old or older (172,800,000 ms) are deleted without
                    // being uploaded.
                    long overDueTime = System.currentTimeMillis() - 2 * (long) DAY;
                    DataSupport.deleteAll(AnalyzeLog.class, "time <= ?", String.valueOf(overDueTime));

                    // Captured before the logs are read. Only logs with time < lastTime are read
                    // and, after a successful upload, deleted, so logs added meanwhile survive for
                    // the next run.
                    long lastTime = System.currentTimeMillis();
                    List<AnalyzeLog> logList = DataSupport.where("time < ?", String.valueOf(lastTime)).find(AnalyzeLog.class);
                    // Throwing here ends the chain in the error callback, so uploadLogFile is not
                    // called and no empty file is written.
                    if (logList == null || logList.isEmpty()) {
                        throw new Error("无日志需要上传");
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_FILE_NAME);
                    // The file name comes from lastTime, giving "android_yyyy_MM_dd_HH_mm_ss" in
                    // that pattern.
                    String fileName = PREFIX + sdf.format(lastTime);

                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < logList.size(); i++) {
                        AnalyzeLog log = logList.get(i);
                        String strTime = sdf.format(log.getTime());
                        sb.append("[" + strTime + "] ");
                        sb.append("[" + log.getTitle() + "] ");
                        sb.append(log.getContent());
                        sb.append("\n\n");
                        Logger.debug("-----> time=" + log.getTime() + "\nstrTime=" + strTime + " title=" + log.getTitle() + " content=" + log.getContent());
                    }
                    // Each entry is "[time] [title] content" followed by a blank line.
                    boolean isWritten = FileUtil.writeFile(ANALYZE_FILE_PATH4 + fileName + ".txt", sb.toString());
                    Logger.debug("-----> isWritten = " + isWritten);

                    if (!isWritten) {
                        throw new Error("保存数据失败！");
                    }
                    // The chain passes lastTime on to uploadLogFile, which uses it to rebuild the
                    // file path and to choose the rows to delete.
                    return lastTime;
                })
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::uploadLogFile, (Throwable e) -> {
                    Logger.info("-----> uploadLogData() 报错：" + e.getMessage());
                }, () -> {
                    Logger.info("-----> uploadLogData() 执行结束！");
                    // Clears the field after a normal finish, so the next call starts with nothing
                    // to cancel.
                    if (mLogSub != null) {
                        mLogSub.unsubscribe();
                        mLogSub = null;
                    }
                });

    }

    @Override
    public void uploadLogFile(final long lastTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_FILE_NAME);
        String fileName = PREFIX + sdf.format(lastTime);
        final String filePath = ANALYZE_FILE_PATH4 + fileName + ".txt";

        // The upload time is stored before the request is sent, so needUploadLog returns false for
        // the next hour even if the request fails.
        mSP.putLong("LOG_UPLOAD_TIME", System.currentTimeMillis());
        MultipartBody.Part logFile = RetrofitUtil.getRequestPartFile("logFile", new File(filePath));

        mDriverApi.uploadLogFile(RetrofitUtil.getRequestBody(fileName), logFile)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> {
                    Logger.debug("-----> 上传成功！");
                    // Deletes the same "time < lastTime" rows that were written to the file; rows
                    // added since then are kept.
                    int lines = DataSupport.deleteAll(AnalyzeLog.class, "time < ?", String.valueOf(lastTime));
                    Logger.debug("-----> 删除" + lines + "个日志！");
                    // The local file is removed only after a successful upload, and on failure it
                    // stays on disk.
                    FileUtil.deleteFile(filePath);
                }, (Throwable e) -> Logger.debug("-----> 出现异常！\n原因：" + e.getMessage()));


    }

    @Override
    public void uploadNaviResultData(String orderId) {
        Logger.info("-----> uploadNaviResultData() 触发");
        // Cancels an earlier run that is still going, even if it was for another order.
        if (mNaviSub != null) mNaviSub.unsubscribe();

        mNaviSub = Observable.just(orderId)
                .map(id -> {
                    // The three tables are queried by the same order id and bundled into one
                    // LogUploadData.
                    List<LogCommon> logs = DataSupport.where("orderid = ?", id).find(LogCommon.class);
                    List<LogNaviPoint> naviPoints = DataSupport.where("orderid = ?", id).find(LogNaviPoint.class);
                    List<LogLocationPoint> locationPoints = DataSupport.where("orderid = ?", id).find(LogLocationPoint.class);

                    LogUploadData collectData = new LogUploadData(id);

                    collectData.naviPoints = naviPoints;
                    collectData.commons = logs;
                    collectData.locationPoints = locationPoints;

                    return collectData;
                })
                .map(data -> {
                    String jsonStr = JSON.toJSONString(data);
                    Logger.info("-----> uploadNaviResultData() jsonStr = \n" + jsonStr);

                    // Writes one file per order id, so running it again for the same order writes
                    // to the same path.
                    String filePath = ANALYZE_FILE_PATH3 + data.id + ".txt";
                    boolean isWritten = FileUtil.writeFile(filePath, jsonStr);
                    Logger.info("-----> uploadNaviResultData() isWritten = " + isWritten);

                    // An empty string marks a failed write, and uploadFile checks for it.
                    if (!isWritten) {
                        return "";
                    }
                    return filePath;

                })
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(path -> {
                    // Passes the original order id on, so that uploadFile deletes navigation rows
                    // for this same order.
                    uploadFile(orderId, path);
                }, (Throwable e) -> {
                    Logger.info("-----> uploadNaviResultData() 报错：" + e.getMessage());
                }, () -> {
                    Logger.info("-----> uploadNaviResultData() 执行结束！");
                    // Clears the field after a normal finish, so the next call starts with nothing
                    // to cancel.
                    if (mNaviSub != null) {
                        mNaviSub.unsubscribe();
                        mNaviSub = null;
                    }
                });


    }
}
