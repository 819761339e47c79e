/*
 * Steps a multi-passenger route order through statuses 20200, 20300 and 20400 by sending one
 * server request per sub-order in turn, and keeps a running mileage for upload. startOrder must
 * run first: it stores the order id and route detail, creates the line calculator, registers with
 * EventBus and schedules two repeating handler tasks that stopOrder cancels. Navigation fixes, or
 * system location fixes after repeated navigation restarts, replace the shared uploadEntity and
 * feed the calculator while the status is 20400. traceRunnable sums three distance parts into the
 * mileage, refuses values that fall below the last saved row, posts SocketEvent 102 and saves the
 * row. checkNaviBackRunnable watches for stale or inaccurate navigation and either restarts it or
 * switches the mileage source.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.ALS.SyncDataHandle;
import anda.travel.driver.ALS.bean.ALSOrder;
import anda.travel.driver.ALS.bean.ALSSyncData;
import anda.travel.driver.ALS.bean.SyncDataBody;
import anda.travel.driver.R;
import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.client.message.Header;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.ongoing.calculate.ICalculate;
import anda.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.socket.utils.LocationUtils;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.GzipUtils;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class TripOrderOngoingPresenter extends BasePresenter implements TripOrderOngoingContract.Presenter, LocationUtils.MyLocationListener {

    private static final int NAVI_TIMEOUT_MS = 60 * 1000;
    /**
     * Delay before the first traceRunnable run after startOrder, and between each run and its
     * repost.
     */
    private static final int TRACE_INTERVAL_MS = 5 * 1000;
    private static final int MAX_RETRY_COUNT = 5;
    /**
     * checkNaviBackRunnable restarts navigation once lowAccuracyCount is above this minus two,
     * that is after eleven or more fixes in a row with accuracy above 100.
     */
    private static final int LOW_ACCURACY_LIMIT = 12;
    private TripOrderOngoingContract.View view;
    private OrderRepository orderRepository;
    private UserRepository userRepository;
    public AnalyzeRepository analyzeRepository;
    private DutyRepository dutyRepository;
    /**
     * 首次调用 startTrip 时记录的时间戳
     */
    private Long nearDestTime;
    /**
     * Cleared when the near-destination sound plays in onMapEvent, so that sound plays at most
     * once for this presenter.
     */
    private boolean nearDestSoundEnabled = true;
    /**
     * 导航重试失败定位阈值
     */
    private int retryFailThreshold = 2;
    /**
     * 上一次失败重试的时间间隔
     */
    private int retryIntervalMs = 60 * 1000;
    /**
     * 定位超出阈值点的个数
     */
    private int lowAccuracyCount;
    /**
     * 导航定位点的个数
     */
    private int locationCount = 0;
    /**
     * 订单Id
     */
    private String orderId;

    /**
     * Latest route detail. Its getOrderStatus drives the status switches here, and startOrder and
     * handleOrderDetail replace it.
     */
    private AirRailRouteDetailVO routeDetail;
    /**
     * Position in the id list for the depart and arrive requests, which run one at a time. It goes
     * back to 0 after the last id is handled.
     */
    public int orderIndex;
    /**
     * Sub-orders at status 20300 that still need phone verification. onGetonSuccess removes each
     * one once its pickup request ends.
     */
    private List<AirRailOrderInfoSimpleVO> pendingOrders;

    /**
     * Created in startOrder and given points only at status 20400. Its queryTotalDistance, divided
     * by 1000, becomes naviTripDistance.
     */
    private ICalculate calculator;

    /**
     * Set from the server's location reply (OrderEvent 4). Together with firstNaviPoint it gives
     * centerTripDistance.
     */
    private LatLng startPoint;
    /**
     * First valid navigation coordinate after departed is set. It stays fixed after that, so the
     * straight-line part always ends here.
     */
    private LatLng firstNaviPoint;
    /**
     * 计算 出发 到导航第一个点的距离
     */
    private double centerTripDistance;
    /**
     * 导航计算的距离
     */
    private double naviTripDistance;
    /**
     * 导航开始之前计算好的距离
     */
    private double lastTripDistance;
    /**
     * 记录锁定到到点的距离
     */
    private boolean distanceFixed;
    /**
     * Set by stopOrder and cleared by startOrder and onResume. While set, calculateTripDistance
     * sums and saves nothing and the sync callback sends nothing.
     */
    private boolean isDestroyed;
    /**
     * Set through setInTrip. firstNaviPoint is captured only while this is true.
     */
    private boolean departed;
    private int pendingCheckCount = 5;
    /**
     * Created on the constructing thread, so both runnables posted to it run on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * 记录订单开始
     */
    private boolean orderStartSent = false;
    /**
     * 导航重试次数
     */
    private int retryCount;
    /**
     * Built in startOrder and fed navigation location, path and info. Its callback packs the sync
     * data into a SocketEvent 9000 message.
     */
    private SyncDataHandle syncDataHandle;
    /**
     * Repeating mileage task. It turns system locating on or off to match usingLocationPoints,
     * recomputes and uploads the mileage, then checks the near-origin sound.
     */
    private Runnable traceRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Removing any queued copy first leaves only the repost at the end of this run
                // queued.
                handler.removeCallbacks(traceRunnable);
                refreshLocationListener();
                calculateTripDistance();
                checkNearOriginSound();
            } catch (Exception e) {
                analyzeRepository.insertCommonLog(4, "Exception--->mTraceRun: " + e.getMessage());
            }
            handler.postDelayed(traceRunnable, TRACE_INTERVAL_MS);
        }
    };

    /**
     * True while mileage comes from system location fixes instead of navigation fixes.
     * checkNaviBackRunnable sets it after retryFailThreshold restarts, and resetLocationRetry
     * clears it.
     */
    private boolean usingLocationPoints;

    /**
     * Navigation watchdog. It first runs 30 s after startOrder and then every 15 s.
     */
    private Runnable checkNaviBackRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears queued copies so that only the repost at the end stays scheduled.
            handler.removeCallbacks(checkNaviBackRunnable);
            try {
                //使用定位点计算当前行程不检测
                if (usingLocationPoints) {
                    handler.postDelayed(checkNaviBackRunnable, 15 * 1000L);
                    return;
                }
                // With no route detail or status there is nothing to restart, so only a log is
                // written.
                if (routeDetail == null || routeDetail.getOrderStatus() == null) {
                    analyzeRepository.insertCommonLog(4, "mUploadOrderEntity = null");
                } else if (uploadEntity == null) {
                    // uploadEntity has not been set yet, so navigation is restarted, which adds
                    // one to retryCount.
                    restartNavi(routeDetail);
                } else {
                    // After retryFailThreshold restarts without navigation recovering, mileage
                    // switches to system location fixes. onNaviLocationChanged switches back once
                    // more than 10 navigation fixes arrive after a restart.
                    if (retryCount >= retryFailThreshold) {
                        Logger.error("useLocationType -----useLocationType = true");
                        analyzeRepository.insertCommonLog(4, "导航重试次数大于2 :retryCount= " + retryCount);
                        analyzeRepository.insertCommonLog(4, "开始使用定位点计算里程");
                        usingLocationPoints = true;
                        retryCount = 0;
                        // Starts system locating now instead of waiting for the next traceRunnable
                        // run.
                        refreshLocationListener();
                    } else if (uploadEntity.timeStamp != 0 && System.currentTimeMillis() - uploadEntity.timeStamp >= retryIntervalMs) {
                        restartNavi(routeDetail);
                        analyzeRepository.insertCommonLog(4, "导航未更新: lowAccuracyCount=" + lowAccuracyCount);
                    } else if (lowAccuracyCount > LOW_ACCURACY_LIMIT - 2) {
                        restartNavi(routeDetail);
                        analyzeRepository.insertCommonLog(4, "连续精度低: lowAccuracyCount=" + lowAccuracyCount);
                    }
                }
            } catch (Exception e) {
                analyzeRepository.insertCommonLog(4, "Exception--->mCheckNaviBackRun: " + e.getMessage());
            }
            // Reposted even after an exception, so the watchdog keeps running until stopOrder
            // removes it.
            handler.postDelayed(checkNaviBackRunnable, 15 * 1000L);
        }
    };
    /**
     * Most recent position and mileage record. Each navigation fix replaces it, and so does each
     * system fix while usingLocationPoints. Both runnables read it.
     */
    private UploadOrderEntity uploadEntity;
    private LocationUtils locationUtils;
    private int traceCounter;
    /**
     * Time of the last near-origin sound, used to play that sound at most once a minute.
     */
    private long lastNearOriginSoundTime;
    /**
     * Remaining route distance from the latest NaviInfo (MapEvent 202). It is null before any info
     * arrives and after MapEvent 201.
     */
    private Integer remainingDistance;
    /**
     * Read once here and sent with each arrive request.
     */
    private int mileType;

    /**
     * Only stores dependencies and caches the mileage type. Timers, events and location start in
     * startOrder.
     */
    @Inject
    public TripOrderOngoingPresenter(TripOrderOngoingContract.View view, OrderRepository orderRepository, UserRepository userRepository, AnalyzeRepository analyzeRepository, DutyRepository dutyRepository) {

        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;
        mileType = userRepository.getMileType();
    }


    /**
     * 计算行程距离
     */
    private void calculateTripDistance() {

        // Keeps the stored entity's status in step with the route before it is checked and
        // uploaded.
        if (uploadEntity != null) {
            uploadEntity.orderStatus = routeDetail.getOrderStatus();
        }

        //导航之后刮的路程
        if (calculator != null) {
            // The calculator's total is divided by 1000 before it is added to the other two parts.
            double distance = calculator.queryTotalDistance();
            naviTripDistance = distance / 1000.0D;
        }

        // After stopOrder the navigation part is still refreshed, but nothing is summed, uploaded
        // or saved.
        if (isDestroyed) {
            return;
        }

        // Mileage is a restored floor plus the straight line from startPoint to firstNaviPoint
        // plus the calculator's total. Example: 2.0 + 0.3 + 5.2 gives 7.5.
        double tripDistance = lastTripDistance + centerTripDistance + naviTripDistance;

        if (uploadEntity != null) {
            uploadEntity.mileage = tripDistance;
        }

        //防止里程倒退
        UploadOrderEntity uploadOrderEntity = getCurrentUploadEntity();
        // Last row LitePal saved for this order. The new value is compared against it.
        UploadOrderEntity lastUploadOrderEntity = DataSupport.where("orderId = ?", orderId).findLast(UploadOrderEntity.class);
        // A smaller mileage at the same or an earlier status is not uploaded. The saved mileage
        // becomes lastTripDistance instead. Example: saved 7.5, new 7.1, both at 20400, so
        // lastTripDistance is 7.5 and the next run adds the other parts to it. The
        // not-greater-or-equal form also sends NaN here.
        if (lastUploadOrderEntity != null && !(getCurrentUploadEntity().mileage >= lastUploadOrderEntity.mileage) &&
                getCurrentUploadEntity().orderStatus <= lastUploadOrderEntity.orderStatus) {
            analyzeRepository.insertCommonLog(4, "uploadErrors：uploadOrderEntity：" + uploadOrderEntity.toString() + "\n" + "lastUploadOrderEntity：" + lastUploadOrderEntity.toString());
            Logger.error("uploadErrors：uploadOrderEntity：" + uploadOrderEntity.toString() + "\n" + "lastUploadOrderEntity：" + lastUploadOrderEntity.toString());
            lastTripDistance = lastUploadOrderEntity.mileage;
            analyzeRepository.insertCommonLog(4, "历史的行程重新赋值 mLastTripDistance " + lastUploadOrderEntity.mileage);
            Logger.error("历史的行程重新赋值 mLastTripDistance " + lastUploadOrderEntity.mileage);
            // Old status 1 makes handleOrderDetail redraw the view with the fresh detail.
            refreshOrderStep(1);
        } else {
            // onSpeedChanged only writes a log line.
            onSpeedChanged(tripDistance);
            // SocketEvent 102 carries the entity for upload. Saving it afterwards gives later runs
            // a value to compare against.
            EventBus.getDefault().post(new SocketEvent(102, getCurrentUploadEntity()));
            uploadOrderEntity.save();
        }

        analyzeRepository.insertCommonLog(1, "calculatePointByDistance-->tripDistance: " + tripDistance + " LastTripDistance = " + lastTripDistance +
                " mCenterTripDistance = " + centerTripDistance + " mNaviTripDistance = " + naviTripDistance);
    }

    /**
     * Turns a system fix into a point and feeds it to the calculator at status 20400. The entity
     * is marked isNavigation 2 and carries the current mileage sum.
     */
    private void recordLocationPoint(AMapLocation aMapLocation) {
        PointEntity pointEntity = new PointEntity();
        pointEntity.setLat(aMapLocation.getLatitude());
        pointEntity.setLon(aMapLocation.getLongitude());
        pointEntity.setLoctime(aMapLocation.getTime());
        pointEntity.setSpeed(aMapLocation.getSpeed());
        pointEntity.setBearing(aMapLocation.getBearing());
        pointEntity.setAccuracy(aMapLocation.getAccuracy());
        if (routeDetail != null && routeDetail.getOrderStatus() == 20400) {
            calculator.addPoint(pointEntity);
        }
        uploadEntity = buildEntityFromPoint(pointEntity, 2);
    }

    /**
     * System locating runs only while usingLocationPoints. Both runnables call this, so a switch
     * takes effect within one tick.
     */
    private void refreshLocationListener() {
        if (usingLocationPoints) {
            if (locationUtils != null) {
                locationUtils.startLocating();
            }
        } else {
            if (locationUtils != null) {
                locationUtils.stopLocating();
            }
        }

    }

    /**
     * At status 20200 with less than 100 left on the route, plays the near-origin sound at most
     * once a minute. Example: it plays at t; with 80 left it stays silent at t+30 s and plays
     * again at t+61 s.
     */
    private void checkNearOriginSound() {
        traceCounter++;
        if (routeDetail.getOrderStatus() == null) {
            return;
        }
        if (routeDetail.getOrderStatus() == 20200) {
            if (remainingDistance != null && remainingDistance < 100) {
                long now = System.currentTimeMillis();
                if (now - lastNearOriginSoundTime > 1 * 60 * 1000) {
                    lastNearOriginSoundTime = now;
                    SoundUtils.getInstance().play(R.raw.speech_order_near_origin);
                }
            }
        }
    }

    /**
     * 订单开始行程
     */
    private void sendOrderStartedEvent() {
        //在行程中发送行程开始事件
        if (routeDetail.getOrderStatus() == 20400) {
            // orderStartSent lets only the first handleOrderDetail call reach here, so this posts
            // at most once, and only if that first detail is already at 20400.
            EventBus.getDefault().post(new SocketEvent(101, orderId));
        }
    }

    /**
     * Ids of the sub-orders whose status equals the argument, in list order. Returns null when
     * there is no detail or no orders, and an empty list when none match.
     */
    private List<String> getOrderIdsByStatus(int orderStatus) {
        if (routeDetail == null) {
            return null;
        }
        List<AirRailOrderInfoSimpleVO> orders = routeDetail.getOrders();
        if (orders == null || orders.size() == 0) {
            return null;
        }
        List<String> orderIds = new ArrayList<>();
        for (AirRailOrderInfoSimpleVO vo : orders) {
            if (vo.getOrderStatus() == orderStatus) {
                orderIds.add(vo.getOrderId());
            }
        }
        return orderIds;
    }

    /**
     * Joins member ids for the sync header. Each id gets a trailing comma, each id after the first
     * is preceded by PASS, and the last comma is cut off. Example: a and b give a,PASSb. Returns
     * an empty string when there is no route or no orders.
     */
    private String getMemberIdsString() {
        if (routeDetail == null) {
            return "";
        }
        List<AirRailOrderInfoSimpleVO> orders = routeDetail.getOrders();
        if (orders == null || orders.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orders.size(); i++) {
            AirRailOrderInfoSimpleVO vo = orders.get(i);
            if (i != 0) {
                builder.append("PASS");
            }
            builder.append(vo.getMemberId());
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Sub-orders at status 20300, which are the ones listed in the phone verify dialog.
     */
    private List<AirRailOrderInfoSimpleVO> getWaitingOrders() {
        if (routeDetail == null) {
            return null;
        }
        List<AirRailOrderInfoSimpleVO> orders = routeDetail.getOrders();
        if (orders == null || orders.size() == 0) {
            return null;
        }
        List<AirRailOrderInfoSimpleVO> pendingOrders = new ArrayList<>();
        for (AirRailOrderInfoSimpleVO vo : orders) {
            if (vo.getOrderStatus() == 20300) {
                pendingOrders.add(vo);
            }
        }
        return pendingOrders;
    }

    /**
     * Builds uploadEntity on first use from the repository's last known location. At status 20400
     * that point also goes into the calculator.
     */
    private UploadOrderEntity getCurrentUploadEntity() {
        if (uploadEntity == null) {
            LocationEntity currentLocation = userRepository.getCurrentLocation();
            PointEntity pointEntity = new PointEntity();
            pointEntity.setLat(currentLocation.lat);
            pointEntity.setLon(currentLocation.lng);
            pointEntity.setLoctime(currentLocation.timeStmap);
            pointEntity.setSpeed(currentLocation.speed);
            pointEntity.setBearing(currentLocation.angle);
            pointEntity.setAccuracy(currentLocation.accuracy);
            if (routeDetail != null && routeDetail.getOrderStatus() == 20400) {
                calculator.addPoint(pointEntity);
            }
            uploadEntity = buildEntityFromPoint(pointEntity, 2);
        }
        return uploadEntity;
    }

    private void showDepartLoading() {
        view.showLoadingView(true);
    }

    /**
     * Hooked with doAfterTerminate, so it runs after each depart request ends, with or without an
     * error. Example: with three ids, indexes 0 and 1 move on to the next request, and index 2
     * resets to 0 and re-fetches the detail with old status 20200.
     */
    private void onDepartSuccess(List<String> orderIds) {
        view.hideLoadingView();

        if (orderIndex == (orderIds.size() - 1)) {
            orderIndex = 0;
            refreshOrderStep(20200);
        } else {
            orderIndex++;
            requestOrderVerify(orderIds);
        }
    }

    private void showArriveLoading() {
        view.showLoadingView(true);
    }

    /**
     * Same one-at-a-time pattern for arrive requests. After the last id the detail is re-fetched
     * with old status 20400.
     */
    private void onArriveSuccess(List<String> orderIds) {
        view.hideLoadingView();
        //所有乘客都到目的地才进入下一步
        if (orderIndex == (orderIds.size() - 1)) {
            orderIndex = 0;
            refreshOrderStep(20400);
        } else {
            orderIndex++;
            requestPassengerOrders(orderIds);
        }
    }

    /**
     * Applies a fresh detail according to the status held before the request. Old status 1 just
     * redraws, and 20203 also syncs. For 20200, 20300 and 20400 the view moves on only when the
     * new status is 20300, 20400 or 40100 respectively; an unchanged status resets the slider.
     */
    private void handleOrderDetail(int oldOrderStatus, AirRailRouteDetailVO nVo) {
        this.routeDetail = nVo;
        if (!this.orderStartSent) {
            this.orderStartSent = true;
            this.sendOrderStartedEvent();
        }

        if (oldOrderStatus == 1) {
            this.view.updateOrderState(nVo);
        } else if (oldOrderStatus == 20203) {
            this.analyzeRepository.syncOrderInfo(nVo.getMainOrderId(), nVo.getOrderStatus());
            this.view.updateOrderState(nVo);
        } else if (oldOrderStatus == 20200) {
            if (this.routeDetail.getOrderStatus() == 20200) {
                this.view.resetSlide();
            } else if (this.routeDetail.getOrderStatus() == 20300) {
                this.routeDetail = nVo;
                this.view.onOrderArriveStart(nVo);
                this.analyzeRepository.syncOrderInfo(nVo.getMainOrderId(), nVo.getOrderStatus());
            }
        } else if (oldOrderStatus == 20300) {
            if (this.routeDetail.getOrderStatus() == 20300) {
                this.view.resetSlide();
            } else if (this.routeDetail.getOrderStatus() == 20400) {
                this.routeDetail = nVo;
                this.view.onPassengerBoarded(nVo);
                this.analyzeRepository.syncOrderInfo(nVo.getMainOrderId(), nVo.getOrderStatus());
            }
        } else if (oldOrderStatus == 20400) {
            if (this.routeDetail.getOrderStatus() == 20400) {
                this.view.resetSlide();
            } else if (this.routeDetail.getOrderStatus() == 40100) {
                this.routeDetail = nVo;
                this.view.onOrderComplete(nVo.getMainOrderId(), nVo);
                this.analyzeRepository.syncOrderInfo(nVo.getMainOrderId(), nVo.getOrderStatus());
            }
        }

    }

    /**
     * Hands the error to BasePresenter.handleError with the generic network error text.
     */
    private void handleNetworkError(Throwable throwable) {
        TripOrderOngoingPresenter.super.handleError(throwable, R.string.network_error, view, userRepository);
    }

    private void showPickupLoading() {
        view.showLoadingView(true);
    }

    /**
     * Runs after each pickup request ends (doAfterTerminate). Once no waiting orders are left, the
     * detail is re-fetched with old status 20300; otherwise the dialog shows the remaining ones.
     */
    private void onGetonSuccess(AirRailOrderInfoSimpleVO vo) {
        view.hideLoadingView();
        pendingOrders.remove(vo);
        if (pendingOrders == null || pendingOrders.size() == 0) {
            refreshOrderStep(20300);
        } else {
            pendingOrders.remove(vo);
            view.showVerifyPhoneDialog(pendingOrders);
        }
    }

    /**
     * Entity from a system fix outside status 20400. Mileage is passed in (0 from
     * onLocationChanged) and isNavigation is 2.
     */
    private UploadOrderEntity buildEntityFromLocation(AMapLocation aMapLocation, double mileage) {
        UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
        uploadOrderEntity.timeStamp = aMapLocation.getTime();
        uploadOrderEntity.currentPoint = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        uploadOrderEntity.angle = aMapLocation.getBearing();
        uploadOrderEntity.orderId = orderId;
        uploadOrderEntity.mileage = mileage;
        uploadOrderEntity.uploadTime = System.currentTimeMillis();
        uploadOrderEntity.orderStatus = routeDetail.getOrderStatus();
        uploadOrderEntity.speed = aMapLocation.getSpeed();
        uploadOrderEntity.isNavigation = 2;
        return uploadOrderEntity;
    }

    /**
     * Entity carrying the current three-part mileage sum. navi is 1 for navigation fixes and 2 for
     * system or stored fixes, and uploadTime copies the fix time.
     */
    private UploadOrderEntity buildEntityFromPoint(PointEntity aMapLocation, int navi) {
        UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
        uploadOrderEntity.timeStamp = aMapLocation.getLoctime();
        uploadOrderEntity.currentPoint = new LatLng(aMapLocation.getLat(), aMapLocation.getLon());
        uploadOrderEntity.angle = aMapLocation.getBearing();
        uploadOrderEntity.orderId = orderId;
        uploadOrderEntity.mileage = lastTripDistance + centerTripDistance + naviTripDistance;
        uploadOrderEntity.uploadTime = aMapLocation.getLoctime();
        uploadOrderEntity.orderStatus = routeDetail.getOrderStatus();
        uploadOrderEntity.speed = aMapLocation.getSpeed();
        uploadOrderEntity.isNavigation = navi;
        return uploadOrderEntity;
    }

    /**
     * Returns mileage to navigation fixes. Called on the eleventh valid navigation fix since the
     * last restart or MapEvent 206.
     */
    private void resetLocationRetry() {
        this.usingLocationPoints = false;
        this.retryCount = 0;
    }

    /**
     * Clears both fix counters, adds one retry toward retryFailThreshold, and shows the
     * destination again.
     */
    private void restartNavi(AirRailRouteDetailVO mVO) {
        lowAccuracyCount = 0;
        locationCount = 0;
        retryCount++;
        view.showDestination(mVO); // 初始化导航
        analyzeRepository.insertCommonLog(1, "重启导航");
    }

    /**
     * 标记已出发
     */
    @Override
    public void setInTrip(boolean inTrip) {
        // Once true, the next valid navigation coordinate becomes firstNaviPoint.
        this.departed = inTrip;
    }

    /**
     * Slider action. Status 20200, 20300 or 20400 starts the per-order step through reqOrderList;
     * any other status just resets the slider.
     */
    @Override
    public void advanceOrderStatus() {

        if (routeDetail == null || routeDetail.getOrderStatus() == null) {
            view.toast("订单状态异常");
            analyzeRepository.insertCommonLog(4, "订单状态异常");
            return;
        }
        switch (routeDetail.getOrderStatus()) {
            case 20200:
                analyzeRepository.insertCommonLog(2, "滑动操作到达上车点");
                reqOrderList(routeDetail.getOrderStatus());
                break;
            case 20300:
                analyzeRepository.insertCommonLog(2, "滑动操作乘客上车");
                reqOrderList(routeDetail.getOrderStatus());
                break;
            case 20400:
                analyzeRepository.insertCommonLog(2, "滑动操作开始行程");
                reqOrderList(routeDetail.getOrderStatus());
                break;
            default:
                analyzeRepository.insertCommonLog(2, "滑动按钮重置按键显示");
                view.resetSlide();
                break;
        }
    }

    /**
     * Target for the current status: the sending site for 20200 and 20300, the site for 20400, and
     * null otherwise or when there is no detail.
     */
    @Override
    public AddressVO getCurrentAddress() {
        AddressVO address = null;
        if (routeDetail == null || routeDetail.getOrderStatus() == null) {
            return address;
        }
        switch (routeDetail.getOrderStatus()) {
            case 20200:
            case 20300:
                address = new AddressVO();
                address.setAddress(routeDetail.getSendingSiteName());
                address.setAddressDetail(routeDetail.getSendingSiteName());
                address.setLat(routeDetail.getSendingSiteLat());
                address.setLng(routeDetail.getSendingSiteLng());
                break;
            case 20400:
                address = new AddressVO();
                address.setAddress(routeDetail.getSiteName());
                address.setAddressDetail(routeDetail.getSiteName());
                address.setLat(routeDetail.getSiteLat());
                address.setLng(routeDetail.getSiteLng());
                break;
            default:
                break;
        }
        return address;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sends the pickup request for one passenger, using the phone tail stored on the order. The
     * result is not used, and onGetonSuccess runs once the request ends.
     */
    @Override
    public void onOrderVerifySelected(AirRailOrderInfoSimpleVO vo) {
        subscriptions.add(orderRepository.reqGeton(vo.getPassLastMobile(), vo.getOrderId())
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showPickupLoading)
                .doAfterTerminate(() -> onGetonSuccess(vo))
                .subscribe(orderVO -> {
                }, throwable -> {
                }));
    }

    /**
     * Sends the depart request for orderIds[orderIndex]. onDepartSuccess then moves the index on
     * and calls this again until the list is done, so orderIndex must be within the list.
     */
    @Override
    public void requestOrderVerify(List<String> orderIds) {
        subscriptions.add(orderRepository.reqDepart(orderIds.get(orderIndex))
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showDepartLoading)
                .doAfterTerminate(() -> onDepartSuccess(orderIds))
                .subscribe(orderVO -> {
                }, throwable -> {
                }));
    }

    @Override
    public AirRailRouteDetailVO getOrderDetail() {
        return this.routeDetail;
    }

    @Override
    public LatLng getCurrentLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public void requestPassengerOrders(List<String> orderIds) {

        // Same three-part sum that calculateTripDistance uses.
        double mTempMileage = lastTripDistance + centerTripDistance + naviTripDistance;

        UploadOrderEntity uploadOrderEntity = DataSupport.where("orderId = ?", orderId).findLast(UploadOrderEntity.class);
        // The larger of the current sum and the last saved mileage is sent. Example: a sum of 7.1
        // against a saved 7.5 sends 7.5.
        if (uploadOrderEntity != null && uploadOrderEntity.mileage > mTempMileage) {
            mTempMileage = uploadOrderEntity.mileage;
        }
        analyzeRepository.insertCommonLog(1, "到达目的地 mileage=" + mTempMileage);
        subscriptions.add(orderRepository.reqArrive(orderIds.get(orderIndex), mTempMileage, mileType)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showArriveLoading)
                .doAfterTerminate(() -> onArriveSuccess(orderIds))
                .subscribe(orderVO -> {
                }, throwable -> {

                }));

        // Logs the value sent. It runs right after subscribing, not after the reply.
        onSpeedChanged(mTempMileage);
    }

    /**
     * A RequestError carrying this order-status message re-fetches the detail with old status 1,
     * so the view is just redrawn.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            if ("订单状态错误".equals(error.getMsg())) {
                refreshOrderStep(1);
            }
        }
    }

    /**
     * 获取订单详情
     */
    @Override
    public void refreshOrderStep(final int oldOrderStatus) {
        // Fetches the detail off the main thread and handles it on the main thread. oldOrderStatus
        // tells handleOrderDetail which transition to look for.
        subscriptions.add(orderRepository.getOrderDetail(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(aRouteVO -> handleOrderDetail(oldOrderStatus, aRouteVO),
                        throwable -> handleNetworkError(throwable)));
    }

    /**
     * Handles one navigation fix. It tracks accuracy, passes the fix to the sync handle, counts it
     * toward leaving system fixes, and replaces uploadEntity. At 20400 the fix also goes into the
     * calculator; before that the entity's mileage is 0.
     */
    @Override
    public void onNaviLocationChanged(AMapNaviLocation aMapNaviLocation) {
        analyzeRepository.insertNaviPointLog(aMapNaviLocation);
        try {
            // Runs before the null check below; updateNaviPosition checks the coordinate itself.
            updateNaviPosition(aMapNaviLocation.getCoord());


            // Accuracy above 100 extends the low-accuracy run and a better fix resets it to 0.
            // This counts even fixes that are dropped below.
            if (aMapNaviLocation.getAccuracy() > 100) {
                lowAccuracyCount++;
            } else {
                lowAccuracyCount = 0;
            }

            //导航均未定位，不做处理
            if (aMapNaviLocation.getCoord() == null) {
                return;
            }

            // A zero latitude or longitude is treated as no fix.
            if (aMapNaviLocation.getCoord().getLongitude() == 0 || aMapNaviLocation.getCoord().getLatitude() == 0) {
                return;
            }

            if (routeDetail == null || routeDetail.getOrderStatus() == null) {
                return;
            }

            if (syncDataHandle != null) {
                syncDataHandle.updateLocation(aMapNaviLocation);
            }

            // The eleventh valid fix since the last restart or MapEvent 206 switches mileage back
            // to navigation fixes.
            if (++locationCount > 10) {
                resetLocationRetry();
            }
            UploadOrderEntity entity;
            if (routeDetail.getOrderStatus() == 20400) {
                PointEntity pointEntity = new PointEntity();
                pointEntity.setLat(aMapNaviLocation.getCoord().getLatitude());
                pointEntity.setLon(aMapNaviLocation.getCoord().getLongitude());
                pointEntity.setBearing(aMapNaviLocation.getBearing());
                pointEntity.setSpeed(aMapNaviLocation.getSpeed());
                // Stamped with the device clock instead of the fix's own time.
                pointEntity.setLoctime(System.currentTimeMillis());
                pointEntity.setAccuracy(aMapNaviLocation.getAccuracy());

                // The entity's mileage is the sum from the last traceRunnable run.
                // calculateTripDistance overwrites it with the fresh total.
                entity = buildEntityFromPoint(pointEntity, 1);
                calculator.addPoint(pointEntity);
            } else {
                entity = new UploadOrderEntity();
                entity.timeStamp = System.currentTimeMillis();
                entity.currentPoint = new LatLng(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude());
                entity.angle = aMapNaviLocation.getBearing();
                entity.orderId = orderId;
                entity.uploadTime = entity.timeStamp;
                entity.orderStatus = routeDetail.getOrderStatus();
                entity.mileage = 0d;
                entity.isNavigation = 1;
            }
            uploadEntity = entity;

        } catch (Exception e) {
            e.printStackTrace();
            analyzeRepository.insertCommonLog(4, "Exception--->dealwithAMapNaviLocation: " + e.getMessage());
        }
    }


    /**
     * Answers from the user repository's debug emulator flag.
     */
    @Override
    public boolean isNavigating() {
        return userRepository.getDebugEmulator();
    }

    /**
     * Must run before the rest. It sets the order id and detail, creates the calculator, schedules
     * both runnables, registers for events, reads the retry settings, and wires up the sync handle
     * and the location source.
     */
    public void startOrder(String orderId, AirRailRouteDetailVO mVO) {

        analyzeRepository.insertCommonLog(3, "onCreate");

        this.orderId = orderId;
        this.routeDetail = mVO;
        analyzeRepository.syncOrderInfo(mVO.getMainOrderId(), mVO.getOrderStatus());
        view.updateOrderState(mVO);
        calculator = new LineCalculateImpl(analyzeRepository, this.orderId);
        handler.postDelayed(traceRunnable, TRACE_INTERVAL_MS);
        // Lets onMapEvent, onOrderEvent and onSocketEvent receive posts. stopOrder unregisters.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new OrderEvent(6, true));
        dutyRepository.orderOngoingCreate();
        isDestroyed = false;

        handler.postDelayed(checkNaviBackRunnable, 30 * 1000L);

        retryFailThreshold = SysConfigUtils.get().getNaviRetryFailThreshod();
        // The config value is in seconds. Example: 90 becomes 90000 ms.
        retryIntervalMs = SysConfigUtils.get().getNaviRetryThreshold() * 1000;

        dutyRepository.setHasOrder(true);

        syncDataHandle = new SyncDataHandle();
        syncDataHandle.start();
        syncDataHandle.setSyncDataInterface(new SyncDataHandle.SyncDataInterface() {
            @Override
            public void onSyncData(ALSSyncData alsSyncData, NaviInfo naviInfo) {
                // Drops sync data once stopOrder has run.
                if (isDestroyed) {
                    return;
                }
                ALSOrder order = new ALSOrder();
                if (naviInfo != null) {
                    order.setLeftDistance(naviInfo.getPathRetainDistance());
                    order.setLeftTime(naviInfo.getPathRetainTime());
                }
                order.setOrderUuid(TripOrderOngoingPresenter.this.orderId);
                alsSyncData.setOrder(order);
                alsSyncData.setSychroInterval(2);
                // The header carries the joined member ids from getMemberIdsString.
                Header header = new Header(700, AppConfig.APP_KEY, userRepository.getUserid(), getMemberIdsString());
                header.setTimeMillis(System.currentTimeMillis());
                // The sync data is turned into JSON, gzip-compressed and hex-encoded into the
                // body, then posted as SocketEvent 9000.
                SyncDataBody mBody = new SyncDataBody(GzipUtils.toHexString(GzipUtils.compressToByte(JSON.toJSONString(alsSyncData))),
                        header.getSourceId(), header.getTargetId(), System.currentTimeMillis(), 8080, true);
                AndaMessage pushService = new AndaMessage(header, mBody);
                EventBus.getDefault().post(new SocketEvent(9000, pushService));
            }
        });
        // The listener set here records fixes only while usingLocationPoints.
        // refreshLocationListener turns locating on and off.
        locationUtils = LocationUtils.getInstance();
        locationUtils.init(view.getContext().getApplicationContext());
        locationUtils.setLocationListener(this);
    }

    /**
     * Undoes startOrder. It marks the presenter destroyed, cancels both runnables, unregisters,
     * posts SocketEvent 103 and OrderEvent 6 with false, and stops the sync handle and the
     * location source.
     */
    public void stopOrder() {

        analyzeRepository.insertCommonLog(3, "onDestroy");
        isDestroyed = true;
        handler.removeCallbacks(traceRunnable);
        handler.removeCallbacks(checkNaviBackRunnable);
        EventBus.getDefault().unregister(this);

        EventBus.getDefault().post(new SocketEvent(103));
        EventBus.getDefault().post(new OrderEvent(6, false));
        dutyRepository.orderOngoingDestory();
        dutyRepository.setHasOrder(false);
        if (syncDataHandle != null) {
            syncDataHandle.stop();
        }
        if (locationUtils != null) {
            locationUtils.destroy();
        }
    }

    /**
     * System fixes are ignored unless usingLocationPoints. At 20400 they feed the calculator;
     * otherwise they only replace uploadEntity with mileage 0.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (usingLocationPoints) {
            analyzeRepository.insertLocationPointLog(aMapLocation);
            if (routeDetail.getOrderStatus() == 20400) {
                recordLocationPoint(aMapLocation);
            } else {
                uploadEntity = buildEntityFromLocation(aMapLocation, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.type) {
            case 206:
                if (event.obj1 == null) {
                    return;
                }
                // MapEvent 206 with a payload restarts the count of navigation fixes toward
                // resetLocationRetry.
                locationCount = 0;
                break;
            case 1001:
                view.showOverlay();
                break;
            case 203:
                // While the page is active, these fixes are not handled here.
                if (view.isPageActive()) {
                    return;
                }
                if (event.obj1 == null) {
                    return;
                }
                onNaviLocationChanged((AMapNaviLocation) event.obj1);
                break;
            case 201:
                // Clears the route info, which also keeps the near-origin sound silent until new
                // info arrives.
                remainingDistance = null;
                LocUtils.getInstance().remainMileage = 0;
                view.showRouteInfo(null, null);
                break;
            case 202:
                if (event.obj1 == null) {
                    return;
                }
                NaviInfo naviInfo = (NaviInfo) event.obj1;
                remainingDistance = naviInfo.getPathRetainDistance();
                int diffUseTime = naviInfo.getPathRetainTime();
                view.showRouteInfo(remainingDistance, diffUseTime);
                // Plays once, when under 200 remains and more than 10 s have passed since
                // startTrip first ran. Before startTrip nothing plays. Example: with startTrip at
                // t and 150 left, nothing plays at t+5 s and the sound plays at t+12 s.
                if (nearDestSoundEnabled && remainingDistance < 200 && nearDestTime != null) {
                    long now = System.currentTimeMillis();
                    if (now - nearDestTime > 10 * 1000) {
                        nearDestSoundEnabled = false;
                        SoundUtils.getInstance().play(R.raw.order_near_dest);
                    }
                }

                break;
            case 902:
                if (event.obj1 == null) {
                    return;
                }
                if (syncDataHandle != null) {
                    // Path and info updates keep the sync handle's route data current.
                    syncDataHandle.setNaviPath((AMapNaviPath) event.obj1);
                }
                break;
            case 901:
                if (event.obj1 == null || event.obj2 == null) {
                    return;
                }
                if (syncDataHandle != null) {
                    syncDataHandle.updateNaviInfo((NaviInfo) event.obj1, (AMapNaviPath) event.obj2);
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // 订单事件
        switch (event.type) {
            case 20203:
                if (event.obj1 == null) {
                    return;
                }
                // Pushes for other orders are ignored.
                if (!((SocketPushContent) event.obj1).data.orderId.equals(orderId)) {
                    return;
                }
                // OrderEvent 1111111 is posted before the detail is re-fetched with old status
                // 20203.
                EventBus.getDefault().post(new OrderEvent(1111111));
                refreshOrderStep(20203);
                break;
            case 2:
                // Event 2 posts the same event and then closes the page.
                EventBus.getDefault().post(new OrderEvent(1111111));
                view.exitPage();
                break;
            case 4: {
                // The server's last point of this order, asked for when the trip began, starts the
                // straight-line part of the mileage. Blank points are skipped.
                if (event.obj1 == null) return;
                GetLocationOrderResponseMessage body = (GetLocationOrderResponseMessage) event.obj1;
                if (!body.getOrderid().equals(orderId)) return;
                if (body.getLat() == null || body.getLat() == 0 || body.getLng() == null || body.getLng() == 0)
                    return;
                startPoint = new LatLng(body.getLat(), body.getLng());
                // Sets centerTripDistance once firstNaviPoint is also known.
                refreshRoute();
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        switch (event.type) {
            case 9001:
                if (event.obj1 == null) {
                    return;
                }
                Logger.info("-----> 收到司乘同显 needRoutePoints 请求：" + event.obj1);
                ALSSyncData mALSSyncData = (ALSSyncData) event.obj1;
                if (syncDataHandle != null) {
                    // Event 9001 makes the sync handle send its route points. The payload is only
                    // checked for null.
                    syncDataHandle.sendRoutePoints();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Captures the first valid coordinate after departure and recomputes the straight-line part.
     * Later calls change nothing because firstNaviPoint stays set.
     */
    @Override
    public void updateNaviPosition(NaviLatLng aLatLng) {
        if (aLatLng == null) return;
        if (aLatLng.getLatitude() == 0 || aLatLng.getLongitude() == 0) return;

        if (firstNaviPoint == null && departed) {
            firstNaviPoint = new LatLng(aLatLng.getLatitude(), aLatLng.getLongitude());
            refreshRoute();
        }

    }

    @Override
    public void refreshRoute() {

        // 没有锁定距离&上车点和到达点都存在
        if (!distanceFixed && startPoint != null && firstNaviPoint != null) {
            // AMapUtils gives meters, divided by 1000 here. Example: 300 m between the points
            // gives 0.3. It is recomputed on each call while both points exist.
            centerTripDistance = AMapUtils.calculateLineDistance(startPoint, firstNaviPoint) / 1000f;
        }
    }

    /**
     * Re-fetches the detail using the current status as the old one, so an unchanged status resets
     * the slider and a newer one moves the view on.
     */
    @Override
    public void onResume() {
        super.onResume();
        analyzeRepository.insertCommonLog(3, "onResume");
        isDestroyed = false;
        if (routeDetail == null) {
            return;
        }
        refreshOrderStep(routeDetail.getOrderStatus());
    }

    /**
     * 根据当前状态发送请求验证订单 或者 更新订单状态
     */
    @Override
    public void reqOrderList(int orderStatus) {
        // Only sub-orders at the given status are acted on. If there are none, nothing happens.
        List<String> orderIds = getOrderIdsByStatus(orderStatus);
        if (orderIds == null || orderIds.size() == 0) {
            return;
        }

        if (orderStatus == 20200) {
            // 20200: depart requests, one id at a time.
            requestOrderVerify(orderIds);
        } else if (orderStatus == 20300) {
            // 20300: the verify dialog lists waiting orders, and each is confirmed through
            // onOrderVerifySelected.
            pendingOrders = getWaitingOrders();
            view.showVerifyPhoneDialog(pendingOrders);
        } else if (orderStatus == 20400) {
            // 20400: arrive requests, one id at a time, each sent with the current mileage.
            requestPassengerOrders(orderIds);
        }
    }

    /**
     * Only logs the total and its three parts.
     */
    @Override
    public void onSpeedChanged(double tripdisance) {
        Logger.error("总的行驶里程：" + tripdisance + "\nmLastTripDistance = " + lastTripDistance + "\nmCenterTripDistance = " + centerTripDistance +
                "\nmNaviTripDistance = " + naviTripDistance);
    }

    /**
     * True only when a detail exists at status 20400.
     */
    @Override
    public boolean isSafetyReminderNeeded() {
        if (routeDetail == null || routeDetail.getOrderStatus() == null) {
            return false;
        }
        return routeDetail.getOrderStatus() == 20400;
    }

    @Override
    public void speak(String text) {
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        analyzeRepository.insertCommonLog(3, "onPause");
    }

    /**
     * Later calls keep the first recorded time.
     */
    @Override
    public void startTrip() {
        if (nearDestTime == null) {
            nearDestTime = System.currentTimeMillis();
        }
    }
}
