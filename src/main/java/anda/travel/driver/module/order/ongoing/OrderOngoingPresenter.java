/*
 * Runs the screen for an order in progress. It loads and reloads the order, sends the slide-button
 * steps through the order repository, and keeps a trip mileage in kilometres as lastTripDistance
 * plus centerTripDistance plus naviTripDistance. Position fixes come from navigation events, or
 * from LocationUtils once navigation is judged stuck. Each fix becomes the current
 * UploadOrderEntity, and in status 20400 it is also a point fed to the ICalculate. One Handler
 * runs three loops over this shared state: a 5-second trace tick that totals, checks and saves
 * mileage and plays voice prompts; a 15-second watchdog that restarts navigation or switches to
 * location fixes; and a 1-second late-wait counter. startTrip must run before the rest, because it
 * sets the order, calculator, sync handle and EventBus registration, and stopTrip undoes them.
 */
package anda.travel.driver.module.order.ongoing;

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
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.ongoing.calculate.ICalculate;
import anda.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.socket.utils.LocationUtils;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.GzipUtils;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.util.TimeUtils;
import anda.travel.driver.widget.dialog.ChangeDestDialog;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class OrderOngoingPresenter extends BasePresenter implements OrderOngoingContract.Presenter, LocationUtils.MyLocationListener {
    /**
     * Milliseconds in one minute. The watchdog also uses a quarter of it (15 s) as its period and
     * half of it (30 s) as its first delay.
     */
    private static final int MILLIS_PER_MINUTE = 60 * 1000;

    /**
     * 轨迹计算频率
     */
    private static final int TRACE_INTERVAL_MS = 5 * 1000;

    private static final int MAX_RETRY_COUNT = 5;

    private OrderOngoingContract.View view;
    public AnalyzeRepository analyzeRepository;
    private UserRepository userRepository;
    private OrderRepository orderRepository;
    private DutyRepository dutyRepository;
    /**
     * Read once from userRepository in the constructor and sent unchanged with the reqArrive call
     * in refreshOrder.
     */
    private int mileType;//计费方式
    /**
     * Created in startTrip. It receives points only while the order is in status 20400, and
     * updateTripDistance divides its queryTotalDistance by 1000 to get naviTripDistance.
     */
    private ICalculate calculator;
    /**
     * Latest position snapshot, replaced by every navigation or fallback fix. The watchdog reads
     * its timeStamp for staleness, and the trace tick saves it locally and posts it.
     */
    private UploadOrderEntity uploadEntity;
    /**
     * Navigation restarts since the last reset. When it reaches naviRetryFailThreshold, the
     * watchdog switches to location fixes and zeroes it.
     */
    private int retryCount;
    /**
     * While true, the watchdog skips its navigation checks, each trace tick keeps LocationUtils
     * running, and onLocationChanged uses its fixes. resetNaviState clears it after more than ten
     * navigation fixes arrive.
     */
    private boolean useFallbackLocation;//普通位置
    /**
     * Copied from the order in startTrip. When true, finishOrder leaves centerTripDistance
     * unchanged.
     */
    private boolean ignoreCenterMileage;

    /**
     * Built in startTrip and fed navigation location, path and route events; its listener packs
     * the synced data into SocketEvent 9000.
     */
    private SyncDataHandle syncHandle;
    /**
     * Reset to zero by a fix with accuracy of 100 or less, or by restartNavi. Above 10, the
     * watchdog restarts navigation.
     */
    private int lowAccuracyCount; // 导航连续点低精度计数
    private LocationUtils locationUtils;

    /**
     * Elapsed late-wait time in ms. It stays null until sendLocation sets it, then
     * lateTimeRunnable adds 1000 each second.
     */
    private Long lateWaitMillis;
    /**
     * Passenger late time in ms. lateTimeRunnable advances it only while the order's isLateBilling
     * is 3.
     */
    private Long realLateMillis;
    private static final int SPEECH_PERIOD = 12; // 每12次轨迹计算播报一次
    /**
     * Trace ticks counted by checkOrderSpeech. With SPEECH_PERIOD of 12 and a 5 s tick, the
     * periodic pickup prompt plays about once a minute.
     */
    private int tickCount;
    private long lastNearOriginSpeechTime;
    /**
     * Remaining path distance in metres, from MapEvent 202. MapEvent 201 sets it back to null.
     */
    private Integer remainDistance;

    /**
     * All three runnables share this Handler. Each removes its own pending copy before reposting,
     * so at most one of each stays queued.
     */
    private Handler handler = new Handler();
    private String orderId;
    private OrderVO order;
    private boolean isResumed;
    /**
     * Set by stopTrip and cleared by startTrip and onDestroy. While true, updateTripDistance
     * returns before saving or posting, and the sync listener sends nothing.
     */
    private boolean isDestroyed;
    /**
     * Set through setPaying. navigateTo records the first navigation point only after this becomes
     * true.
     */
    private boolean isDeparted;
    //===========轨迹相关=========
    private double lastTripDistance;
    /**
     * Straight-line km between driverPoint and naviStartPoint, set by finishOrder.
     */
    private double centerTripDistance;
    /**
     * Kilometres measured by the calculator from fed points.
     */
    private double naviTripDistance;
    /**
     * Driver position that came with the server-side mileage; one of the two ends of
     * centerTripDistance.
     */
    private LatLng driverPoint;
    /**
     * First valid navigation point after departure; set once by navigateTo and never cleared here.
     */
    private LatLng naviStartPoint;
    /**
     * Time of the first calculateRoute call. The near-destination sound needs more than 10 s to
     * have passed since then.
     */
    private Long nearDestStartTime;
    /**
     * Cleared after the near-destination sound plays, so it plays at most once per presenter.
     */
    private boolean shouldAlertNearDest = true;
    /**
     * Default threshold; startTrip replaces it from SysConfigUtils.
     */
    private int naviRetryFailThreshold = 2;
    /**
     * Default staleness limit of one minute; startTrip replaces it with the configured value in
     * seconds times 1000.
     */
    private int naviRetryIntervalMs = 1 * 60 * 1000;
    /**
     * The trace tick runs location sync first, so the location service matches the fallback flag,
     * then mileage, then voice prompts. An exception is logged, and the repost after the catch
     * keeps the loop alive.
     */
    private Runnable traceRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                handler.removeCallbacks(this);
                updateLocationTracking();
                updateTripDistance();

                checkOrderSpeech();
            } catch (Exception e) {
                analyzeRepository.insertCommonLog(4, "Exception--->mTraceRun: " + e.getMessage());
            }
            handler.postDelayed(this, TRACE_INTERVAL_MS);
        }
    };
    /**
     * The watchdog runs every 15 s after a first delay of 30 s, and the first matching check wins.
     * For example, with a threshold of 2 and retryCount at 2, it switches to location fixes and
     * zeroes retryCount instead of restarting again.
     */
    private Runnable checkNaviBackRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            try {
                // While in fallback, navigation health is not checked here. Only resetNaviState,
                // driven by fresh navigation fixes, leaves this state.
                if (useFallbackLocation) {
                    handler.postDelayed(this, MILLIS_PER_MINUTE / 4);
                    return;
                }
                if (order == null || order.subStatus == null) {
                    analyzeRepository.insertCommonLog(4, "mUploadOrderEntity = null");
                } else if (uploadEntity == null) {
                    restartNavi(order);
                } else if (retryCount >= naviRetryFailThreshold) {
                    Logger.error("useLocationType -----useLocationType = true");
                    analyzeRepository.insertCommonLog(4, "导航重试次数大于2 :retryCount= " + retryCount);
                    analyzeRepository.insertCommonLog(4, "开始使用定位点计算里程");
                    useFallbackLocation = true;
                    retryCount = 0;
                    updateLocationTracking();
                } else if (uploadEntity.timeStamp != 0 && System.currentTimeMillis() - uploadEntity.timeStamp >= naviRetryIntervalMs) {
                    restartNavi(order);
                    analyzeRepository.insertCommonLog(4, "导航未更新: lowAccuracyCount=" + lowAccuracyCount);
                } else if (lowAccuracyCount > 10) {
                    restartNavi(order);
                    analyzeRepository.insertCommonLog(4, "连续精度低: lowAccuracyCount=" + lowAccuracyCount);
                }
            } catch (Exception e) {
                analyzeRepository.insertCommonLog(4, "Exception--->mCheckNaviBackRun: " + e.getMessage());
            }
            handler.postDelayed(this, MILLIS_PER_MINUTE / 4);
        }
    };

    /**
     * Counts up once a second. Only sendLocation (when lateWaitMillis is not null) and this
     * runnable itself post it.
     */
    private Runnable lateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            long waitMillis;
            if (lateWaitMillis == null) {
                waitMillis = 0L;
            } else {
                lateWaitMillis += 1000;
                waitMillis = lateWaitMillis;
            }
            Long realLate = null;
            // realLate stays null unless isLateBilling is 3; showLateBillingText then uses the
            // wait time instead.
            if (realLateMillis != null && order.isLateBilling != null && order.isLateBilling == 3) {
                realLateMillis += 1000;
                realLate = realLateMillis;
            }
            showLateBillingText(waitMillis, realLate);
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Makes initDriverTrip run only on the first successful order detail load.
     */
    private boolean hasHandledDriverArrive = false;
    /**
     * More than 10 of these triggers resetNaviState. restartNavi and MapEvent 206 zero it.
     */
    private int naviLocationCount = 0; // 近期收到导航坐标次数
    /**
     * Earliest late minute for the next passenger-late speech. It starts at 5 and is set to the
     * spoken minute plus 2.
     */
    private int nextLateSpeechMinute = 5;

    /**
     * Only stores the repositories and reads mileType. No timers, listeners or subscriptions start
     * until startTrip.
     */
    @Inject
    public OrderOngoingPresenter(OrderOngoingContract.View view,
                                 OrderRepository orderRepository,
                                 UserRepository userRepository,
                                 AnalyzeRepository analyzeRepository,
                                 DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;
        mileType = userRepository.getMileType();
    }

    /**
     * Turns LocationUtils on while in fallback and off otherwise. Because it runs each trace tick,
     * a flag change takes effect within about 5 s.
     */
    private void updateLocationTracking() {
        if (useFallbackLocation) {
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
     * Plays voice prompts per order status. tickCount is increased before the status check, so the
     * 12-tick period keeps counting across statuses.
     */
    private void checkOrderSpeech() {
        tickCount++;
        if (order.subStatus == null) {
            return;
        }
        switch (order.subStatus) {
            case 20200:
                // Example: remainDistance is 80 m and the last prompt was 70 s ago, so the sound
                // plays and the time is stamped. It repeats at most once a minute.
                if (remainDistance != null && remainDistance < 100 && System.currentTimeMillis() - lastNearOriginSpeechTime > MILLIS_PER_MINUTE) {
                    lastNearOriginSpeechTime = System.currentTimeMillis();
                    SoundUtils.getInstance().play(R.raw.speech_order_near_origin);
                }
                break;
            case 20300: {
                if (order.isLateBilling != null && order.isLateBilling == 3) {
                    // Example: realLateMillis of 310000 gives minute 5 with remainder 10000, which
                    // is at most 20000, and 5 is at least 5, so it says 5 minutes and sets the
                    // next minute to 7. The 20 s window keeps speech near the start of a minute.
                    if (realLateMillis != null && realLateMillis / MILLIS_PER_MINUTE >= nextLateSpeechMinute && realLateMillis % MILLIS_PER_MINUTE <= 20000) {
                        nextLateSpeechMinute = (int) (realLateMillis / MILLIS_PER_MINUTE + 2);
                        SpeechUtil.speech(view.getContext(), "乘客已迟到" + realLateMillis / MILLIS_PER_MINUTE + "分钟");
                    }
                    break;
                }
                // Every 12th tick: if the driver is more than 200 m from the arrival point, the
                // start reminder plays. Otherwise the late sound plays once the wait exceeds the
                // free wait time, where a null free time counts as 0.
                if (tickCount % SPEECH_PERIOD == 0) {
                    float distance = calcDriverArriveDistance();
                    if (distance > 200) {
                        SoundUtils.getInstance().play(R.raw.speech_order_need_start);
                    } else if (lateWaitMillis != null && lateWaitMillis > (order.freeWaitTime != null ? order.freeWaitTime : 0)) {
                        SoundUtils.getInstance().play(R.raw.speech_order_late);
                    }
                }
                break;
            }
        }
    }

    private void onGetOnError(Throwable throwable) {
        view.showLoading();
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Straight-line metres from the current upload point to the driver arrival coordinates. It
     * returns 0 when any of these is missing or zero, so in checkOrderSpeech missing data falls
     * into the late-wait branch.
     */
    private float calcDriverArriveDistance() {
        if (order == null) return 0;
        if (order.drvArrLat == null || order.drvArrLng == null || order.drvArrLat == 0 || order.drvArrLng == 0)
            return 0;
        if (uploadEntity == null || uploadEntity.currentPoint == null) {
            return 0;
        }
        return AMapUtils.calculateLineDistance(uploadEntity.currentPoint, new LatLng(order.drvArrLat, order.drvArrLng));
    }

    /**
     * 初始化中心端里程
     */
    private void initDriverTrip() {
        // Only in 20400. With full driver mileage and coordinates, they are adopted and the centre
        // distance is computed. Otherwise SocketEvent 101 is posted with the order id;
        // onOrderEvent case 4 later takes the same three fields from a
        // GetLocationOrderResponseMessage.
        if (order.subStatus == 20400) {
            // The mileage must be above 0. The negated comparison also rejects NaN.
            if (order.driver == null || order.driver.mileage == null || !(order.driver.mileage > 0) || order.driver.lat == null || order.driver.lat == 0 || order.driver.lng == null
                    || order.driver.lng == 0) {
                EventBus.getDefault().post(new SocketEvent(101, orderId));
            } else {
                lastTripDistance = order.driver.mileage;
                driverPoint = new LatLng(order.driver.lat, order.driver.lng);
                finishOrder();
            }
        }
    }

    /**
     * Builds a snapshot from a fallback location fix outside status 20400. onLocationChanged
     * passes 0 for the mileage, and isNavigation 2 marks a non-navigation source.
     */
    private UploadOrderEntity buildLocationEntity(AMapLocation location, double naviTripDistance) {
        UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
        uploadOrderEntity.timeStamp = location.getTime();
        uploadOrderEntity.currentPoint = new LatLng(location.getLatitude(), location.getLongitude());
        uploadOrderEntity.angle = location.getBearing();
        uploadOrderEntity.orderId = orderId;
        uploadOrderEntity.passengerId = order.getPassengerid();
        uploadOrderEntity.mileage = naviTripDistance;
        uploadOrderEntity.uploadTime = System.currentTimeMillis();
        uploadOrderEntity.orderStatus = order.subStatus;
        uploadOrderEntity.speed = location.getSpeed();
        uploadOrderEntity.isNavigation = 2;
        return uploadOrderEntity;
    }

    /**
     * Builds an entity lazily from the cached user location, and in 20400 also feeds that point to
     * the calculator. Later calls return the same object until a new fix replaces it.
     */
    private UploadOrderEntity getOrCreateUploadEntity() {
        if (uploadEntity == null) {
            LocationEntity location = userRepository.getCurrentLocation();
            PointEntity point = new PointEntity();
            point.setLat(location.lat);
            point.setLon(location.lng);
            point.setLoctime(location.timeStmap);
            point.setSpeed(location.speed);
            point.setBearing(location.angle);
            point.setAccuracy(location.accuracy);
            if (order != null && order.subStatus == 20400) {
                calculator.addPoint(point);
            }
            uploadEntity = buildUploadEntity(point, 2);
        }
        return uploadEntity;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    /**
     * Mileage is the current sum of all three parts. uploadTime is set to the fix time rather than
     * the send time.
     */
    private UploadOrderEntity buildUploadEntity(PointEntity pointEntity, int isNavigation) {
        UploadOrderEntity entity = new UploadOrderEntity();
        entity.timeStamp = pointEntity.getLoctime();
        entity.currentPoint = new LatLng(pointEntity.getLat(), pointEntity.getLon());
        entity.angle = pointEntity.getBearing();
        entity.orderId = orderId;
        entity.passengerId = order.getPassengerid();
        entity.mileage = lastTripDistance + centerTripDistance + naviTripDistance;
        entity.uploadTime = pointEntity.getLoctime();
        entity.orderStatus = order.subStatus;
        entity.speed = pointEntity.getSpeed();
        entity.isNavigation = isNavigation;
        return entity;
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * 导航重试计数清零
     */
    private void resetNaviState() {
        // Leaves fallback and zeroes the retry count. The location service is switched off on the
        // next trace tick.
        useFallbackLocation = false;
        retryCount = 0;
    }

    /**
     * Zeroes the accuracy and fix counters so the restarted navigation is judged fresh, counts the
     * restart toward the threshold, and asks the view to target the same order again.
     */
    private void restartNavi(OrderVO vo) {
        lowAccuracyCount = 0;
        naviLocationCount = 0;
        retryCount++;
        view.updateNavigateTarget(vo);
        analyzeRepository.insertCommonLog(1, "重启导航");
    }

    /**
     * Codes 1 and 2 announce the new destination, reload the order from remote and show the
     * address. Code 3 prompts the driver to ask the passenger. Any other code does nothing.
     */
    private void handleChangeDestResult(int operateCode, ChangeDestVO changeDest, String message) {
        if (operateCode == 1 || operateCode == 2) {
            SpeechUtil.speech(view.getContext(), view.getContext().getString(R.string.speech_going, changeDest.getDestAddress()));
            setNavigating(true);
            view.showDestination(AddressVO.createFrom(changeDest));
        } else if (operateCode == 3) {
            SpeechUtil.speech(view.getContext(), "请提示乘客选择是否继续行程");
        }
    }

    private void updateTripDistance() {
        // The status is refreshed first, so the comparison with the saved entity below uses the
        // current status.
        if (uploadEntity != null) {
            uploadEntity.orderStatus = order.subStatus;
        }
        if (calculator != null) {
            double distance = calculator.queryTotalDistance();
            naviTripDistance = distance / 1000.0;
        }
        // After stopTrip, nothing is compared, posted or saved; only the calculator distance was
        // read.
        if (isDestroyed) {
            return;
        }
        double tripDistance = lastTripDistance + centerTripDistance + naviTripDistance;
        if (uploadEntity != null) {
            uploadEntity.mileage = tripDistance;
        }
        // May create the entity from the cached user location, and in 20400 also add that point to
        // the calculator.
        UploadOrderEntity currentEntity = getOrCreateUploadEntity();
        // Latest locally saved entity for this order, read through LitePal.
        UploadOrderEntity lastEntity = DataSupport.where("orderId = ?", orderId).findLast(UploadOrderEntity.class);
        // 本地已保存的里程更大时，以历史里程为准并重新拉取订单
        if (lastEntity != null && !(getOrCreateUploadEntity().mileage >= lastEntity.mileage)
                && getOrCreateUploadEntity().orderStatus <= lastEntity.orderStatus) {
            // Example: saved 3.2 km at status 20400 and current 2.9 km at 20400, so the saved 3.2
            // becomes lastTripDistance and the order is reloaded. Nothing is posted or saved on
            // this tick.
            analyzeRepository.insertCommonLog(4, "uploadErrors：uploadOrderEntity：" + currentEntity.toString()
                    + "\nlastUploadOrderEntity：" + lastEntity.toString());
            Logger.error("uploadErrors：uploadOrderEntity：" + currentEntity.toString()
                    + "\nlastUploadOrderEntity：" + lastEntity.toString());
            lastTripDistance = lastEntity.mileage;
            analyzeRepository.insertCommonLog(4, "历史的行程重新赋值 mLastTripDistance " + lastEntity.mileage);
            Logger.error("历史的行程重新赋值 mLastTripDistance " + lastEntity.mileage);
            setNavigating(true);
        } else {
            // On this path, the entity is posted as SocketEvent 102 and saved, so the next tick
            // compares against it.
            updateDistance(tripDistance);
            EventBus.getDefault().post(new SocketEvent(102, getOrCreateUploadEntity()));
            currentEntity.save();
        }
        analyzeRepository.insertCommonLog(1, "calculatePointByDistance-->tripDistance: " + tripDistance + " LastTripDistance = "
                + lastTripDistance + " mCenterTripDistance = " + centerTripDistance + " mNaviTripDistance = " + naviTripDistance);
    }

    /**
     * Fallback fix in status 20400: fed to the calculator and turned into the new snapshot with
     * the summed mileage.
     */
    private void onLocationPoint(AMapLocation location) {
        PointEntity point = new PointEntity();
        point.setLat(location.getLatitude());
        point.setLon(location.getLongitude());
        point.setLoctime(location.getTime());
        point.setSpeed(location.getSpeed());
        point.setBearing(location.getBearing());
        point.setAccuracy(location.getAccuracy());
        if (order != null && order.subStatus == 20400) {
            calculator.addPoint(point);
        }
        uploadEntity = buildUploadEntity(point, 2);
    }

    @Override
    public void startNavigation() {
        // Sends the late-billing request. On success the order is replaced and the cost is shown
        // again.
        subscriptions.add(orderRepository.lateBilling(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoadingDelayed)
                .doAfterTerminate(this::hideLateLoading)
                .subscribe(this::onLateBillingLoaded, this::onLateBillingError));
    }

    @Override
    public void finishOrder() {
        // Runs only when both points are known and the order does not ignore centre mileage; the
        // metres are converted to km. It is reached from initDriverTrip, onOrderEvent case 4 and
        // navigateTo, so whichever call supplies the second point computes it.
        if (!ignoreCenterMileage && driverPoint != null && naviStartPoint != null) {
            centerTripDistance = AMapUtils.calculateLineDistance(driverPoint, naviStartPoint) / 1000;
        }
    }

    @Override
    public void sendLocation(Long lateWaitMillis, Long realLateMillis) {
        // Removing the pending tick first keeps two late counters from ever running. A null wait
        // time stops the counting after this removal.
        handler.removeCallbacks(lateTimeRunnable);
        this.lateWaitMillis = lateWaitMillis;
        this.realLateMillis = realLateMillis;
        if (lateWaitMillis == null) return;
        showLateBillingText(lateWaitMillis, this.realLateMillis);
        handler.postDelayed(lateTimeRunnable, 1000);
    }

    /**
     * Binds this presenter to an order and starts every loop and listener. The calculator is
     * created before the trace tick is posted, because the tick reads it.
     */
    public void startTrip(String orderId, OrderVO vo) {
        analyzeRepository.insertCommonLog(3, "onCreate");
        this.orderId = orderId;
        this.order = vo;
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
        this.ignoreCenterMileage = vo.isIgnoreCenterMileage();
        view.showCostDetail(vo);
        if (order != null && order.fixedPriceStatus == 1) {
            view.showStatus("一口价");
        } else if (this.order.tempPrice != null && this.order.tempPrice > 0) {
            view.showDistance(this.order.tempPrice);
        }
        this.calculator = new LineCalculateImpl(analyzeRepository, orderId);
        this.handler.postDelayed(traceRunnable, TRACE_INTERVAL_MS);
        // Registration comes before the event posts, so this presenter is subscribed to EventBus
        // before anything else happens.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new OrderEvent(6, true));
        dutyRepository.orderOngoingCreate();
        isDestroyed = false;
        // The first watchdog run comes 30 s after start and then repeats every 15 s.
        this.handler.postDelayed(checkNaviBackRunnable, MILLIS_PER_MINUTE / 2);
        naviRetryFailThreshold = SysConfigUtils.get().getNaviRetryFailThreshod();
        // The configured interval is in seconds. For example, 90 becomes 90000 ms.
        naviRetryIntervalMs = SysConfigUtils.get().getNaviRetryThreshold() * 1000;
        dutyRepository.setHasOrder(true);
        this.syncHandle = new SyncDataHandle();
        syncHandle.start();
        syncHandle.setSyncListener(new SyncDataHandle.SyncDataInterface() {
            @Override
            public void onSyncData(ALSSyncData alsSyncData, NaviInfo naviInfo) {
                // Stops sending sync data once stopTrip has run, because the SyncDataHandle may
                // still call back.
                if (isDestroyed) return;
                // 开始组装数据上报
                ALSOrder alsOrder = new ALSOrder();
                if (naviInfo != null) {
                    alsOrder.setLeftDistance(naviInfo.getPathRetainDistance());
                    alsOrder.setLeftTime(naviInfo.getPathRetainTime());
                }
                alsOrder.setOrderUuid(orderId);
                alsSyncData.setOrder(alsOrder);
                alsSyncData.setSychroInterval(2);
                Header header = new Header(700, AppConfig.APP_ID, userRepository.getUserid(),
                        order.getPassengerMemberId());
                header.setTimeMillis(System.currentTimeMillis());
                // The payload is the ALS data as JSON, gzip-compressed, then written as a hex
                // string.
                SyncDataBody<String> body = new SyncDataBody<>(
                        GzipUtils.toHexString(GzipUtils.compressToByte(JSON.toJSONString(alsSyncData))), header.getSourceId(),
                        header.getTargetId(), System.currentTimeMillis(), 8080, true);
                AndaMessage<SyncDataBody<String>> message = new AndaMessage<>(header, body);
                EventBus.getDefault().post(new SocketEvent(9000, message));
            }
        });
        // Singleton location source. Its fixes are used only while in fallback, and startTrip is
        // the only place that sets locationUtils.
        locationUtils = LocationUtils.getInstance();
        locationUtils.init(view.getContext().getApplicationContext());
        locationUtils.setLocationListener(this);
    }

    public void stopTrip() {
        analyzeRepository.insertCommonLog(3, "onDestroy");
        // Set first, so a trace tick or sync callback already in flight stops saving and sending.
        isDestroyed = true;
        handler.removeCallbacks(traceRunnable);
        handler.removeCallbacks(lateTimeRunnable);
        handler.removeCallbacks(checkNaviBackRunnable);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new SocketEvent(103));
        EventBus.getDefault().post(new OrderEvent(6, false));
        dutyRepository.orderOngoingDestory();
        dutyRepository.setHasOrder(false);
        if (syncHandle != null) {
            syncHandle.stop();
        }
        if (locationUtils != null) {
            locationUtils.destroy();
        }
    }

    @Override
    public void refreshOrder() {
        // Sends whichever is larger, the in-memory total or the saved entity. For example, 4.1 km
        // in memory against 4.3 km saved sends 4.3.
        double mileage = lastTripDistance + centerTripDistance + naviTripDistance;
        UploadOrderEntity lastEntity = DataSupport.where("orderId = ?", orderId).findLast(UploadOrderEntity.class);
        if (lastEntity != null && lastEntity.mileage > mileage) {
            mileage = lastEntity.mileage;
        }
        analyzeRepository.insertCommonLog(1, "到达目的地 mileage=" + mileage);
        subscriptions.add(orderRepository.reqArrive(orderId, mileage, mileType)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showArriveLoading)
                .doAfterTerminate(this::hideArriveLoading)
                .subscribe(this::onArriveSuccess, this::onArriveError));
        // Only logs the total; nothing is displayed or stored.
        updateDistance(mileage);
    }

    @Override
    public void checkOrderStatus() {
        // Slide-button handling per status: 20200 sends reqDepart, 20300 opens the verify dialog,
        // and 20400 sends the arrival request with mileage.
        if (order == null || order.subStatus == null) {
            view.toast("订单状态异常");
            analyzeRepository.insertCommonLog(4, "订单状态异常");
            return;
        }
        switch (order.subStatus) {
            case 20200:
                analyzeRepository.insertCommonLog(2, "滑动操作到达上车点");
                notifyArrival();
                break;
            case 20300:
                analyzeRepository.insertCommonLog(2, "滑动操作乘客上车");
                view.showVerifyDialog();
                break;
            case 20400:
                analyzeRepository.insertCommonLog(2, "滑动操作开始行程");
                refreshOrder();
                break;
            default:
                analyzeRepository.insertCommonLog(2, "滑动按钮重置按键显示");
                view.showLoading();

                break;
        }
    }

    @Override
    public void updateOrderState(String mobile) {
        subscriptions.add(orderRepository.reqGeton(mobile, orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showGetOnLoading)
                .doAfterTerminate(this::hideGetOnLoading)
                .subscribe(this::onGetOnSuccess, this::onGetOnError));
    }

    public void setUseFallbackLocation(boolean useFallbackLocation) {
        this.useFallbackLocation = useFallbackLocation;
        // Starts locating right away instead of waiting for the next trace tick. locationUtils
        // must already be set by startTrip.
        locationUtils.startLocating();
    }

    @Override
    public void notifyArrival() {
        subscriptions.add(orderRepository.reqDepart(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showDepartLoading)
                .doAfterTerminate(this::hideDepartLoading)
                .subscribe(this::onDepartSuccess, this::onDepartError));
    }

    @Override
    public boolean hasDestination() {
        // True only in status 20400.
        return order != null && order.subStatus != null && order.subStatus == 20400;
    }

    @Override
    public AddressVO getDestinationAddress() {
        if (order == null || order.subStatus == null) {
            return null;
        }
        // 20200 and 20300 return the origin, 20400 returns the destination, and any other status
        // returns null.
        switch (order.subStatus) {
            case 20200:
            case 20300:
                AddressVO addressVO = new AddressVO();
                addressVO.setAddress(order.originAddress);
                addressVO.setAddressDetail(order.originAddressDetail);
                addressVO.setLat(order.originLat);
                addressVO.setLng(order.originLng);
                return addressVO;
            case 20400:
                AddressVO endAddress = new AddressVO();
                endAddress.setAddress(order.destAddress);
                endAddress.setAddressDetail(order.destAddressDetail);
                endAddress.setLat(order.destLat);
                endAddress.setLng(order.destLng);
                return endAddress;
        }
        return null;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onDestroy() {
        // Resets the flags and reloads the order from remote, so the state is rebuilt.
        super.onDestroy();
        analyzeRepository.insertCommonLog(3, "onResume");
        isResumed = true;
        isDestroyed = false;
        setNavigating(true);
    }

    @Override
    public LatLng getCurrentLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public void dealChangeDest(int operateCode, ChangeDestVO changeDest) {
        subscriptions.add(orderRepository.dealChangeDest(operateCode, changeDest)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(message -> handleChangeDestResult(operateCode, changeDest, message),
                        this::onChangeDestError));
    }

    @Override
    public String getOrderStatusText() {
        if (order == null) return "";
        // Returns the passenger phone, or an empty string when there is no order.
        return order.getPassengerPhone();
    }

    /**
     * 获取订单详情
     */
    @Override
    public void setNavigating(final boolean isFromRemote) {
        // The isFromRemote flag is passed to the repository. A successful load replaces the order
        // and may run initDriverTrip once.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, isFromRemote)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onOrderDetailLoaded,
                        this::onOrderDetailError));
    }

    @Override
    public void submitCode(String method) {

    }

    @Override
    public OrderVO getOrder() {
        return order;
    }

    @Override
    public boolean isArrived() {
        // For virtual-number orders, returns true once per order id by storing that id under
        // KEY_SHOW_ANONYMOUS_ORDER. Later calls for the same order return false.
        if (order.isVrPhoneNum == 1) {
            String currentOrderId = this.orderId;
            if (currentOrderId != null && !currentOrderId.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
                userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderId);
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateDistance(double totalTripDistance) {
        Logger.error("总的行驶里程：" + totalTripDistance + "\nmLastTripDistance = " + lastTripDistance + "\nmCenterTripDistance = " + centerTripDistance +
                "\nmNaviTripDistance = " + naviTripDistance);
    }

    @Override
    public void onNaviLocationChanged(AMapNaviLocation amapNaviLocation) {
        analyzeRepository.insertNaviPointLog(amapNaviLocation);
        try {
            // Runs before the coordinate check, because navigateTo checks the point itself.
            navigateTo(amapNaviLocation.getCoord());
            // Accuracy above 100 extends the low-accuracy streak, and any better fix breaks it.
            if (amapNaviLocation.getAccuracy() > 100) {
                lowAccuracyCount++;
            } else {
                lowAccuracyCount = 0;
            }
            // Zero or missing coordinates are dropped before they can count toward resetNaviState.
            if (amapNaviLocation.getCoord() == null || amapNaviLocation.getCoord().getLongitude() == 0 || amapNaviLocation.getCoord().getLatitude() == 0) {
                return;
            }

            if (order == null || order.subStatus == null) {
                return;
            }
            if (syncHandle != null) {
                syncHandle.onLocationUpdate(amapNaviLocation);
            }
            // More than 10 accepted fixes since the last restart or MapEvent 206 means navigation
            // is healthy again, so fallback is left.
            naviLocationCount++;
            if (naviLocationCount > 10) {
                resetNaviState();
            }
            UploadOrderEntity uploadOrderEntity;
            if (order.subStatus == 20400) {
                PointEntity pointEntity = new PointEntity();
                pointEntity.setLat(amapNaviLocation.getCoord().getLatitude());
                pointEntity.setLon(amapNaviLocation.getCoord().getLongitude());
                pointEntity.setBearing(amapNaviLocation.getBearing());
                pointEntity.setSpeed(amapNaviLocation.getSpeed());
                // The point is stamped with the receipt time, so the watchdog staleness check
                // measures when fixes arrive.
                pointEntity.setLoctime(System.currentTimeMillis());
                pointEntity.setAccuracy(amapNaviLocation.getAccuracy());
                uploadOrderEntity = buildUploadEntity(pointEntity, 1);
                calculator.addPoint(pointEntity);
            } else {
                uploadOrderEntity = new UploadOrderEntity();
                uploadOrderEntity.timeStamp = System.currentTimeMillis();
                uploadOrderEntity.currentPoint = new LatLng(amapNaviLocation.getCoord().getLatitude(), amapNaviLocation.getCoord().getLongitude());
                uploadOrderEntity.angle = amapNaviLocation.getBearing();
                uploadOrderEntity.orderId = orderId;
                uploadOrderEntity.passengerId = order.getPassengerid();
                uploadOrderEntity.uploadTime = uploadOrderEntity.timeStamp;
                uploadOrderEntity.orderStatus = order.subStatus;
                // Outside the trip, the snapshot carries zero mileage and the calculator gets no
                // point.
                uploadOrderEntity.mileage = 0d;
                uploadOrderEntity.isNavigation = 1;
            }
            uploadEntity = uploadOrderEntity;
        } catch (Exception e) {
            e.printStackTrace();
            analyzeRepository.insertCommonLog(4, "Exception--->dealwithAMapNaviLocation: " + e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A request error whose message is the order-status error reloads the order from remote;
        // other errors are ignored here.
        if (e instanceof RequestError) {
            if ("订单状态错误".equals(((RequestError) e).getMsg())) {
                setNavigating(true);
            }
        }
    }

    @Override
    public String getOrderTime() {
        if (order == null) return "";
        return order.getBusiId();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        // Duty event type 22 hides the destination only while the trip is in status 20400.
        if (event.type == 22 && order.subStatus == 20400) {
            view.hideDestination();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Location fixes are ignored unless in fallback. In 20400 they feed the calculator;
        // otherwise they become a snapshot with zero mileage.
        if (useFallbackLocation) {
            analyzeRepository.insertLocationPointLog(aMapLocation);
            if (order.subStatus == 20400) {
                onLocationPoint(aMapLocation);
            } else {
                uploadEntity = buildLocationEntity(aMapLocation, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        switch (event.type) {
            case 206:
                if (event.obj1 == null) return;
                naviLocationCount = 0;
                break;
            case 203:
                // Navigation fixes are skipped while view.isActive2() returns true.
                if (view.isActive2()) return;
                if (event.obj1 == null) return;
                onNaviLocationChanged((AMapNaviLocation) event.obj1);
                break;
            case 901:
                if (event.obj1 != null && event.obj2 != null) {
                    if (syncHandle != null) {
                        syncHandle.updateNaviPosition((NaviInfo) event.obj1, (AMapNaviPath) event.obj2);
                    }
                }
                break;
            case 902:
                if (event.obj1 == null) return;
                if (syncHandle != null) {
                    syncHandle.onRouteChanged((AMapNaviPath) event.obj1);
                }
                break;
            case 202:
                if (event.obj1 == null) return;
                NaviInfo info = (NaviInfo) event.obj1;
                this.remainDistance = info.getPathRetainDistance();
                LocUtils.getInstance().remainMileage = remainDistance;
                view.showDuration(remainDistance, info.getPathRetainTime());
                // Example: 150 m remaining and 12 s since the first calculateRoute, so the
                // near-destination sound plays once. It never plays if calculateRoute was not
                // called.
                if (shouldAlertNearDest && remainDistance < 200 && nearDestStartTime != null && System.currentTimeMillis() - nearDestStartTime > 10000) {
                    shouldAlertNearDest = false;
                    SoundUtils.getInstance().play(R.raw.order_near_dest);
                }
                break;
            case 1001:
                view.hideNavigationBar();
                break;
            case 201:
                this.remainDistance = null;
                LocUtils.getInstance().remainMileage = 0;
                view.showDuration(null, null);
                break;
            case 204: {
                if (event.obj1 == null) return;
                ChangeDestVO changeDestVO = (ChangeDestVO) event.obj1;
                if (order == null) return;
                SpeechUtil.speech(view.getContext(), "乘客发起行程变更，请在倒计时结束前进行操作，倒计时结束未操作默认接受变更");
                // Confirm maps to code 2, cancel maps to code 3, and the dialog's own callback
                // maps to code 1. Each checks changeDestId before calling dealChangeDest.
                ExSweetAlertDialog changeDestDialog = new ChangeDestDialog(view.getContext(), order, changeDestVO,
                        returnChangeDest -> onChangeDestAccept(changeDestVO, returnChangeDest))
                        .setConfirmClickListener(sweetAlertDialog -> onChangeDestConfirm(changeDestVO, sweetAlertDialog))
                        .setCancelClickListener(sweetAlertDialog -> onChangeDestCancel(changeDestVO, sweetAlertDialog));
                changeDestDialog.setCancelable(true);
                changeDestDialog.show();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.type) {
            case 2: {
                EventBus.getDefault().post(new OrderEvent(1111111));
                view.dismissDialog();
                break;
            }
            case 20203: {
                if (event.obj1 == null) return;
                SocketPushContent body = (SocketPushContent) event.obj1;
                // Push events for other orders are ignored.
                if (!body.data.orderId.equals(orderId)) return;
                EventBus.getDefault().post(new OrderEvent(1111111));
                setNavigating(true);
                break;
            }
            case 5: {
                if (event.obj1 == null) return;
                if (event.obj2 == null) return;
                if (!((String) event.obj1).equals(orderId)) return;
                // The fare in obj2 must be boxed as a Double for this cast. Fixed-price orders
                // show their label instead of the fare.
                double totalFare = (double) event.obj2;
                if (order != null && order.fixedPriceStatus == 1) {
                    view.showStatus("一口价");
                } else {
                    view.showDistance(totalFare);
                }
                if (event.obj3 != null && (boolean) event.obj3) {
                    view.showMessage(order.getDistributeToOtherNotice());
                    EventBus.getDefault().post(new OrderEvent(1111111));
                }
                break;
            }
            case 20205: {
                if (event.obj1 == null) {
                    return;
                }
                SocketPushContent body = (SocketPushContent) event.obj1;
                if (!orderId.equals(body.orderId)) return;
                view.showMessage(order.getDistributeToOtherNotice());
                EventBus.getDefault().post(new OrderEvent(1111111));
                break;
            }
            case 4: {
                if (event.obj1 == null) return;
                GetLocationOrderResponseMessage body = (GetLocationOrderResponseMessage) event.obj1;
                // Replies for other orders or with zero coordinates are ignored. The reply's
                // mileage becomes lastTripDistance, and the centre distance is then recomputed.
                if (!body.getOrderid().equals(orderId)) return;
                if (body.getLat() == null || body.getLat() == 0 || body.getLng() == null || body.getLng() == 0)
                    return;
                lastTripDistance = body.getMileage();
                driverPoint = new LatLng(body.getLat(), body.getLng());
                finishOrder();
                if (order != null && order.fixedPriceStatus == 1) {
                    view.showStatus("一口价");
                } else if (body.getTotalFare() != null) {
                    view.showDistance(body.getTotalFare());
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        switch (event.type) {
            case 9001:
                if (event.obj1 == null) return;
                Logger.info("-----> 收到司乘同显 needRoutePoints 请求：" + event.obj1);
                ALSSyncData syncData = (ALSSyncData) event.obj1;
                if (syncHandle != null) {
                    // A 9001 request forces an immediate sync.
                    syncHandle.forceSync();
                }
                break;
        }
    }

    /**
     * Replaces the order with the server reply and shows it again.
     */
    private void onGetOnSuccess(final OrderVO vo) {
        this.order = vo;
        view.showOrderDetail(vo);
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
    }

    @Override
    public OrderCostEntity getCost() {
        // Returns an empty cost when no order is loaded.
        if (order == null) return new OrderCostEntity();
        return new OrderCostEntity(order.orderCostItemBean, order.drvTotalFare);
    }

    @Override
    public void setPaying(boolean isDepart) {
        isDeparted = isDepart;
    }

    @Override
    public void calculateRoute() {
        // Keeps only the first call's time.
        if (nearDestStartTime == null) {
            nearDestStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean isOnline() {
        // Returns the user repository's debug emulator flag.
        return userRepository.getDebugEmulator();
    }

    @Override
    public void unsubscribe() {
        // Only logs and clears isResumed. The loops keep running until stopTrip.
        super.unsubscribe();
        analyzeRepository.insertCommonLog(3, "onPause");
        isResumed = false;
    }

    @Override
    public void navigateTo(NaviLatLng point) {
        // Records the first valid navigation point after departure, only once, then tries to
        // compute the centre distance.
        if (point != null && point.getLatitude() != 0 && point.getLongitude() != 0 && naviStartPoint == null && isDeparted) {
            naviStartPoint = new LatLng(point.getLatitude(), point.getLongitude());
            finishOrder();
        }
    }

    private void onChangeDestAccept(final ChangeDestVO changeDest, final ChangeDestVO returnChangeDest) {
        // Each change-destination callback rejects an empty changeDestId with a toast before
        // sending.
        if (TextUtils.isEmpty(changeDest.getChangeDestId())) {
            view.toast("changeDestId不能为空");
            return;
        }
        dealChangeDest(1, changeDest);
    }

    private void onChangeDestConfirm(final ChangeDestVO changeDest, ExSweetAlertDialog dialog) {
        dialog.dismiss();
        if (TextUtils.isEmpty(changeDest.getChangeDestId())) {
            view.toast("changeDestId不能为空");
            return;
        }
        dealChangeDest(2, changeDest);
    }

    private void onChangeDestCancel(final ChangeDestVO changeDest, ExSweetAlertDialog dialog) {
        dialog.dismiss();
        if (TextUtils.isEmpty(changeDest.getChangeDestId())) {
            view.toast("changeDestId不能为空");
            return;
        }
        dealChangeDest(3, changeDest);
    }

    private void showLoadingDelayed() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLateLoading() {
        view.hideLoadingView();
    }

    private void onLateBillingLoaded(final OrderVO vo) {
        this.order = vo;
        view.toast("开始计算超时等待费");
        view.showCostDetail(order);
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
    }

    private void onLateBillingError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Subtracts the free wait time from the late wait. Example: 150000 ms waited with 300000 ms
     * free gives -150000, which is 2 whole minutes plus a remainder, so it shows 3 minutes. Once
     * the wait is positive, it shows the late time, or a prompt to start late billing if
     * isLateBilling is not 3.
     */
    private void showLateBillingText(long lateWaitMillis, Long realLateMillis) {
        long waitMillis = lateWaitMillis;
        Long realLateTime = realLateMillis;
        if (order.freeWaitTime != null) {
            waitMillis -= order.freeWaitTime;
        }
        SpannableStringBuilder sb;
        if (waitMillis <= 0) {
            int minute = (int) (Math.abs(waitMillis) / MILLIS_PER_MINUTE);
            if (waitMillis % MILLIS_PER_MINUTE != 0) {
                minute++;
            }
            sb = SpannableWrap.setText("等待中，").textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary)).append(minute + "分钟")
                    .textColor(ContextCompat.getColor(view.getContext(), R.color.accent_color)).append("后可以开始迟到计费").textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary)).build();

        } else {
            if (order.isLateBilling != null && order.isLateBilling == 3) {
                if (realLateTime != null) {
                    // Prefers the passenger's real late time, and uses the time past the free wait
                    // when that is null.
                    sb = new SpannableStringBuilder("乘客已迟到 " + TimeUtils.getTime(realLateTime));
                } else {
                    sb = new SpannableStringBuilder("乘客已迟到 " + TimeUtils.getTime(waitMillis));
                }
            } else {
                sb = new SpannableStringBuilder("乘客已迟到，您可开始迟到计费");
            }
        }
        view.showPriceText(sb);
    }

    private void showArriveLoading() {
        view.showLoadingView(true);
    }

    private void hideArriveLoading() {
        view.hideLoadingView();
    }

    /**
     * The arrival request succeeded: the order is replaced and the view gets the order id and new
     * order.
     */
    private void onArriveSuccess(OrderVO vo) {
        this.order = vo;
        view.showOrderInfo(orderId, vo);
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
    }

    private void onArriveError(Throwable throwable) {
        view.showLoading();
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        // onError reloads the order when the server reports the order-status error.
        onError(throwable);
    }

    private void onOrderDetailLoaded(final OrderVO vo) {
        this.order = vo;
        view.showCostDetail(vo);
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
        // Only the first successful load initialises the driver trip, so later reloads cannot
        // overwrite lastTripDistance this way.
        if (!hasHandledDriverArrive) {
            hasHandledDriverArrive = true;
            initDriverTrip();
        }
    }

    private void onOrderDetailError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void showGetOnLoading() {
        view.showLoadingView(true);
    }

    private void hideGetOnLoading() {
        view.hideLoadingView();
    }

    private void onChangeDestError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void showDepartLoading() {
        view.showLoadingView(true);
    }

    private void hideDepartLoading() {
        view.hideLoadingView();
    }

    /**
     * The reqDepart request succeeded: the order is replaced and passed to showOrderCompleted.
     */
    private void onDepartSuccess(OrderVO vo) {
        this.order = vo;
        view.showOrderCompleted(vo);
        analyzeRepository.syncOrderInfo(vo.id, vo.subStatus);
    }

    private void onDepartError(Throwable throwable) {
        view.showLoading();
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        onError(throwable);
    }
}
