/*
 * Android service that keeps one long connection open for a logged-in driver and periodically
 * reports position and duty time. Setup in onCreate (or init after a first-install skip) registers
 * on EventBus, injects repositories, starts location and schedules heartbeatTask on the Handler,
 * and each run reschedules itself. SocketEvent messages drive connecting after login,
 * disconnecting, logout and outgoing sends, each message getting a header from buildHeader with an
 * ack code and going out through sendToServer. The static instance field marks the live service
 * and is cleared in onDestroy.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.client.message.Header;
import anda.travel.driver.client.message.body.GetPosition;
import anda.travel.driver.client.message.body.HeartBeat;
import anda.travel.driver.client.message.body.Login;
import anda.travel.driver.client.message.body.OrderResponseBody;
import anda.travel.driver.client.message.body.RespPush;
import anda.travel.driver.client.message.body.UploadPostion;
import anda.travel.driver.client.message.body.UploadPostionList;
import anda.travel.driver.client.mpush.MPush;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.jpush.JpushUtil;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.socket.utils.NetLimitUtils;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.PermissionCheckUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.AppManager;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocketService extends Service {

    /**
     * 长连接默认时间间隔，单位毫秒
     */
    public static final int DEFAULT_INTERVAL = 15000;

    // 当前运行的服务实例
    private static SocketService instance;
    /**
     * Static so startWithListener can store it before any instance exists; it stays set until
     * clearReadyListener.
     */
    private static ServiceReadyListener readyListener;
    /**
     * Filled from AppConfig in onCreate, so it is empty until a service instance has been created.
     */
    private static String wsUrl = "";
    private static Context context;
    //长连接类型
    private static final String MPUSH_TYPE = "mpush";

    /**
     * These fields are set by SocketService_MembersInjector; they stay null when onCreate returns
     * early on first install, which is why onDestroy null-checks two of them.
     */
    @Inject
    public UserRepository mUserRepository;
    @Inject
    public DutyRepository mDutyRepository;
    @Inject
    public MessageRepository mMessageRepository;
    @Inject
    public DispatchRepository mDispatchRepository;
    @Inject
    public OfflineRepository mOfflineRepository;
    @Inject
    public AnalyzeRepository mAnalyzeRepository;

    @Inject
    public SP mSP;
    /**
     * Created lazily by connect and reused across reconnects; null until the first login event and
     * again after onDestroy.
     */
    private ISocket socket;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, the main thread for
     * a service, so timer runs and MAIN EventBus handlers share one thread.
     */
    private Handler handler = new Handler();

    /**
     * 定时检测任务
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Both onCreate and init post this task; removing pending copies first keeps a single
            // chain of runs.
            handler.removeCallbacks(heartbeatTask);

            // Stored as epoch milliseconds; once the clock passes it, MessageEvent 4 is posted on
            // every tick while the stored value is unchanged.
            long onDutyTime = mSP.getLong("ON_DUTY_TIME");
            if (onDutyTime != 0 && System.currentTimeMillis() >= onDutyTime) {
                EventBus.getDefault().post(new MessageEvent(4, Boolean.TRUE));
            }
            KLog.e("-----> 定时检测触发");
            if (mUserRepository.isLogin()) {
                //上传经纬度
                int appStatus = socket != null && socket.isSocketOpen() ?
                        uploadLocationAndGetStatus() : BackgroundUtil.getAppStatus(SocketService.this);
                //保存时间到本地
                mDutyRepository.updateDutyTime(null);
                //上报在线时长
                mDutyRepository.updateDutyLog(false, appStatus);
                // Needs both the toggle config (uploadLogStatus 1) and the repository's own
                // pending check.
                if ((isUploadLogEnabled() && mAnalyzeRepository.needUploadLog())) {
                    mAnalyzeRepository.uploadLogData();
                }
            } else {
                if (socket != null) {
                    disconnect();
                }
            }

            // The interval is re-read on each tick, so a changed server config applies from the
            // next run.
            handler.postDelayed(heartbeatTask, getHeartbeatInterval());
        }
    };

    /**
     * 发送消息
     */
    private void sendToServer(AndaMessage andaMessage) {
        // Any exception, including a null socket before the first connect, is only logged; callers
        // get no failure signal.
        try {
            //把消息发给服务器
            socket.sendMessage(andaMessage);
        } catch (Exception e) {
            KLog.h("发送消息失败！");
            e.printStackTrace();
        }
    }

    /**
     * Android creates services through this public no-argument constructor; setup happens in
     * onCreate.
     */
    public SocketService() {
    }

    /**
     * The explicit class selects the target; on a running service Android delivers the intent
     * again without calling onCreate.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(context, SocketService.class);
        context.startService(intent);
    }

    /**
     * When the service already runs, onCreate will not run again, so the listener is called here;
     * otherwise onCreate calls it, unless first-install gating returns early.
     */
    public static void startWithListener(Context context, ServiceReadyListener listener) {
        readyListener = listener;
        SocketService.context = context;
        if (isRunning() && readyListener != null) {
            listener.onServiceReady();
        }
        startService(context);
    }

    /**
     * With a location message, it is uploaded and its app status returned; when LocUtils builds
     * none, a heartbeat is sent and BackgroundUtil supplies the status.
     */
    private int uploadLocationAndGetStatus() {
        UploadLocationMessage message = LocUtils.getInstance().buildUploadMessage(this, mDutyRepository, mDispatchRepository);
        if (message == null) {
            sendHeartBeat();
            return BackgroundUtil.getAppStatus(this);
        }
        uploadLocation(message);
        return message.getAppStatus();
    }

    /**
     * 拉活 SocketService
     *
     * @param context ApplicationContext
     */
    public static void startIfNeeded(Context context) {
        if (isRunning()) {
            return;
        }
        startService(context);
    }

    /**
     * The socket is built once, always with MPUSH_TYPE so the factory returns a PushManager, and
     * later calls reconnect that same object.
     */
    private void connect(Context context) {
        MPush.I.stopPush();
        KLog.h("执行connect～");
        try {

            if (socket == null) {
                socket = ISocketFactory.createSocket(this, wsUrl, MPUSH_TYPE);
            }
            socket.connectSocket();

        } catch (Exception e) {
            KLog.h("启动长连接 出现异常！");
            e.printStackTrace();
        }
    }

    /**
     * Closes but keeps the object, so a later connect reopens the same socket.
     */
    private void disconnect() {
        KLog.h("执行disconnect～");
        try {
            if (socket != null) {
                socket.closeSocket();
            }
        } catch (Exception e) {
            KLog.h("断开长连接 出现异常！");
            e.printStackTrace();
        }
    }

    public static SocketService getInstance() {
        return instance;
    }

    private boolean isUploadLogEnabled() {
        ToggleConfigEntity entity = mUserRepository.getToggleConfigEntity();
        return entity != null && entity.getUploadLogStatus() == 1;
    }

    /**
     * Socket 前台服务 是否在运行
     */
    public static boolean isRunning() {
        return instance != null;
    }

    /**
     * The driver id doubles as the stored push id.
     */
    private void saveUserPushId(DriverEntity user) {
        InfoUtils.getInstance().setDriver(user);
        mSP.putString("USER_PUSH_ID", user.id);
    }

    /**
     * USER_DRIVER_ID is written before connecting; uploadLocation later reads it from SP for each
     * position message.
     */
    private void onUserLoggedIn(DriverEntity user) {
        /*
         * 只更新 user id 到 SharedPreferences
         */
        mSP.putString("USER_DRIVER_ID", user.id);
        /*
         * 存入 InfoUtils 供其他地方使用
         */
        InfoUtils.getInstance().setDriver(user);
        connect(context);
    }

    public static void clearReadyListener() {
        readyListener = null;
    }

    /**
     * Ack 400; a null or empty order id sends nothing.
     */
    public void sendGetPosition(String orderid) {
        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        Header header = buildHeader(400);
        GetPosition getPosition = new GetPosition(1, orderid);
        sendToServer(new AndaMessage<>(header, getPosition));
    }

    public void sendHeartBeat() {
        Header header = buildHeader(100);
        HeartBeat heartBeat = new HeartBeat();
        sendToServer(new AndaMessage<>(header, heartBeat));
    }

    /**
     * Ack 500: copies each field of the location message, adds the SP driver id, app id and send
     * time, and wraps it with UploadPostionList.createFrom. A null message sends nothing.
     */
    public void uploadLocation(UploadLocationMessage double_message) {
        if (double_message == null) {
            return;
        }
        Header header = buildHeader(500);
        UploadPostion uploadPostion = new UploadPostion();
        uploadPostion.setAdcode(double_message.getAdcode());
        uploadPostion.setLocationId(double_message.getLocationId());
        uploadPostion.setDriverId(SP.getInstance(this).getString("USER_DRIVER_ID"));
        uploadPostion.setVehicleId(double_message.getVehicleId());
        uploadPostion.setVehLvId(double_message.getVehLvId());
        uploadPostion.setOrderId(double_message.getOrderId());
        uploadPostion.setPassengerId(double_message.getPassengerId());
        uploadPostion.setDistance(double_message.getDistance());
        uploadPostion.setLat(double_message.getLat());
        uploadPostion.setLng(double_message.getLng());
        uploadPostion.setAngle(double_message.getAngle());
        uploadPostion.setAppid(AppConfig.APP_ID);
        uploadPostion.setMileage(double_message.getMileage());
        // Send time in epoch milliseconds.
        uploadPostion.setUploadTime(System.currentTimeMillis());
        uploadPostion.setOrderStatus(double_message.getOrderStatus());
        uploadPostion.setSpeed(double_message.getSpeed());
        uploadPostion.setIsListen(double_message.getIsListen());
        uploadPostion.setDepend(double_message.getDepend());
        uploadPostion.setAppStatus(double_message.getAppStatus());
        uploadPostion.setDispatchId(double_message.getDispatchId());
        uploadPostion.setIsNavigation(double_message.getIsNavigation());
        uploadPostion.setPositionFlag(double_message.getPositionFlag());
        uploadPostion.setRemainMileage(double_message.getRemainMileage());

        sendToServer(new AndaMessage<>(header, UploadPostionList.createFrom(uploadPostion)));
    }

    /**
     * Ack 200 login carrying the token cached in InfoUtils and device details.
     */
    public void sendLogin() {
        String accessToken = InfoUtils.getInstance().getToken();

        Header header = buildHeader(200);
        Login loginBody = new Login(2, accessToken, DeviceUtil.getOsName(), DeviceUtil.getOsVersion(),
                DeviceUtil.getAppVersion(), DeviceUtil.getDeviceToken(this));
        sendToServer(new AndaMessage<>(header, loginBody));
    }

    /**
     * Ack 800; state is 1 only when report equals "播报成功" exactly, otherwise 0, e.g. null or any
     * other text gives 0.
     */
    public void sendOrderResponse(String orderid, String report, int loops, int loopCnt) {
        Header header = buildHeader(800);
        int state = 0;
        if ("播报成功".equals(report)) {
            state = 1;
        }
        OrderResponseBody orderResponseBody = new OrderResponseBody(orderid, InfoUtils.getInstance().getDriverId(), state,
                report, loops, loopCnt);
        sendToServer(new AndaMessage<>(header, orderResponseBody));
    }

    /**
     * Ack 301 acknowledging one push by id.
     */
    public void sendRespPush(String pushId) {
        Header header = buildHeader(301);
        RespPush respPush = new RespPush(pushId);
        sendToServer(new AndaMessage<>(header, respPush));
    }

    /**
     * Does nothing until connect has created the socket.
     */
    public void setSocketListener(ISocketListener socketListener) {
        if (socket != null) {
            socket.setSocketListener(socketListener);
        }
    }

    /**
     * 开启前台服务
     */
    public void startForegroundNotification() {
        // 构建一个Notification 实例

        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        String CHANNEL_ONE_ID = "stable.car.driver";
        String CHANNEL_ONE_NAME = "My Foreground Service";
        // From API 26 a channel must exist before a notification can post; this one has minimum
        // importance, no lights or badge, and is hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }

        // startForeground needs a non-zero id; 1001 is reused on every call.
        startForeground(FOREGROUND_ID, builder.build());
    }

    public static final int FOREGROUND_ID = 1001;

    public void stopForegroundNotification() {
        stopForeground(true);
    }

    /**
     * 获取用户信息并保存推送ID
     */
    public void refreshPushId() {

        // Errors are ignored, so any earlier USER_PUSH_ID stays in place.
        mUserRepository.getUserInfo()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(user -> saveUserPushId(user), throwable -> {
                    // handle error
                });
    }

    /**
     * Repeats the setup that onCreate skips on first install; call it only then, since registering
     * the same subscriber with EventBus twice throws.
     */
    public void init() {
        if (readyListener != null) {
            readyListener.onServiceReady();
        }

        EventBus.getDefault().register(this);
        Application.getAppComponent().injectSocketService(this);

        LocUtils.getInstance().setDependencies(mSP, mUserRepository);

        LocUtils.getInstance().startLocation(this);

        handler.postDelayed(heartbeatTask, getHeartbeatInterval());
        startForegroundNotification();
    }

    /**
     * Prefers the user id cached in InfoUtils and falls back to the USER_ID preference when that
     * is null or empty.
     */
    public Header buildHeader(int ack) {
        String uid = InfoUtils.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            uid = mSP.getString("USER_ID");
        }
        return new Header(ack, AppConfig.APP_ID, uid);
    }


    /**
     * A configured interval counts only from 5000 ms up: 3000 or no config gives 15000, while
     * 20000 gives 20000.
     */
    public int getHeartbeatInterval() {
        SysConfigEntity sysConfigEntity = SysConfigUtils.get().getSysConfig();
        if (sysConfigEntity != null && sysConfigEntity.getInterval() >= 5000) {
            return sysConfigEntity.getInterval();
        }
        return DEFAULT_INTERVAL;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the first-install check, so isRunning is true even when setup is skipped.
        instance = this;

        //后台服务初始化
        wsUrl = AppConfig.PUSH_SERVER_URL;

        KLog.e("SocketService 已启动！"
                + "\nwsUrl = " + wsUrl);

        // While FIRST_INSTALL is false nothing is injected, registered or scheduled and no
        // foreground notification starts; init does these steps later.
        if (!SP.getInstance(this).getBoolean("FIRST_INSTALL")) {// 第一次启动 不处理任务
            return;
        }

        // Called before injection, so the listener cannot rely on the repositories being set yet.
        if (readyListener != null) {
            readyListener.onServiceReady();
        }

        EventBus.getDefault().register(this);
        Application.getAppComponent().injectSocketService(this);

        LocUtils.getInstance().setDependencies(mSP, mUserRepository);

        LocUtils.getInstance().startLocation(this);

        handler.postDelayed(heartbeatTask, getHeartbeatInterval());

        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        KLog.e("SocketService 已销毁！");

        stopForegroundNotification();

        EventBus.getDefault().unregister(this);

        // Stops the timer chain before the socket and location are torn down.
        handler.removeCallbacks(heartbeatTask);

        disconnect();

        // These are shared singletons, so they are cleared here so that a later service instance
        // does not reuse this one's state.
        LocUtils.getInstance().stopLocation();
        LocUtils.getInstance().reset();
        InfoUtils.getInstance().clear();

        // 首次启动时未注入依赖
        if (mDispatchRepository != null) {
            mDispatchRepository.destoryNavi();
        }

        // A recreated service then builds a fresh socket, and isRunning turns false from here.
        socket = null;
        instance = null;

        if (mOfflineRepository != null) {
            mOfflineRepository.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        int type = event.type;
        switch (type) {
            // Type 21 restarts location only for a logged-in driver whose location permission is
            // not marked ignored and whose last location is missing or has a zero coordinate, e.g.
            // lat 0, lng 120 restarts.
            case 21:
                if (!mUserRepository.isLogin()) {
                    break;
                }
                boolean isIgnored = PermissionCheckUtil.isLocationPermissonIgnored(this);
                LocationEntity locationEntity = mUserRepository.getCurrentLocation();
                boolean shouldRestart = !isIgnored && (locationEntity == null || locationEntity.lat == 0 || locationEntity.lng == 0);
                if (shouldRestart) {
                    LocUtils.getInstance().startLocation(this);
                }
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketEvent(SocketEvent event) {
        int type = event.type;
        switch (type) {
            // Type 1 fetches user info, then stores the driver and connects; if the fetch fails,
            // no connection is attempted.
            case 1:

                mUserRepository.getUserInfo()
                        .compose(RxUtil.ioToMainTransformer())
                        .subscribe(user -> onUserLoggedIn(user), throwable -> {
                            // handle error
                        });
                break;
            // Closes the connection but leaves the service and its timer running.
            case 2:
                disconnect();
                break;
            // Clears the LocUtils order, logs out, clears the push alias, opens login and finishes
            // all activities; the service itself keeps running.
            case 3:
                LocUtils.getInstance().updateFromOrder(null);
                mUserRepository.logout();
                JpushUtil.setAlias(this, null);
                Navigate.openLogin(this);
                AppManager.getInstance().finishAllActivity();
                break;
            case 1000:
                NetLimitUtils.notifyIfRestricted(this, mUserRepository, mDutyRepository);
                break;
            // obj1 must be an AndaMessage or the cast throws ClassCastException.
            case 9000:
                sendToServer((AndaMessage) event.obj1);
                break;
            case 101:
                if (event.obj1 == null) {
                    return;
                }
                sendGetPosition((String) event.obj1);
                break;
            case 800:
                // All four values are required; obj3 and obj4 are unboxed into the loop counts.
                if (event.obj1 == null || event.obj2 == null
                        || event.obj3 == null || event.obj4 == null) {
                    return;
                }
                sendOrderResponse((String) event.obj1, (String) event.obj2,
                        (Integer) event.obj3, (Integer) event.obj4);
                break;
            // Immediate upload outside the timer; unlike the timer, a null message from LocUtils
            // sends no heartbeat.
            case 201:
                uploadLocation(LocUtils.getInstance().buildUploadMessage(this, mDutyRepository, mDispatchRepository));
                break;
            case 102:
                if (event.obj1 == null) {
                    return;
                }
                LocUtils.getInstance().updateFromOrder((UploadOrderEntity) event.obj1);
                break;
            // Types 102 and 103 set or clear the order held by LocUtils.
            case 103:
                LocUtils.getInstance().updateFromOrder(null);
                break;
            default:
        }
    }

    /**
     * 保存消息
     */
    public void saveMessage(String messageString, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }

        // A string that parses to null still reaches saveMessage, and on success MessageEvent 1
        // then carries an empty text.
        final AndaMessageEntity entity = JSON.parseObject(messageString, AndaMessageEntity.class);
        if (entity != null) {
            entity.setid(messageId);
        }

        mMessageRepository.saveMessage(entity)
                .subscribe(result -> {
                    KLog.e("-----> 保存消息成功：" + result);
                    // Builds "type,text", taking report when present and content otherwise, e.g.
                    // typeStr "A", report "", content "B" gives "A,B".
                    StringBuilder sb = new StringBuilder();
                    if (entity != null) {
                        sb.append(entity.getTypeStr());
                        sb.append(",");
                        String content = TextUtils.isEmpty(entity.getReport()) ?
                                entity.getContent() : entity.getReport();
                        sb.append(content);
                    }
                    EventBus.getDefault().post(new MessageEvent(1, sb.toString()));
                }, throwable -> Logger.error("-----> 保存消息出现异常"));
    }

    /**
     * May be called more than once per registration, from startWithListener, onCreate or init.
     */
    public interface ServiceReadyListener {
        void onServiceReady();
    }
}
