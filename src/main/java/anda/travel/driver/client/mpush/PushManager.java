/*
 * Connects the driver app to an MPush server and turns the JSON packets it delivers into app
 * events. The constructor registers this object as the static callback in
 * PushMessageListenerManager, so strings forwarded there reach onReceiveMsg and then
 * dealwithMessage. That method dispatches on the header message type and, for push packets, on the
 * body operate code, then posts EventBus events or calls back into SocketService. connectSocket
 * configures and starts MPush unless it is already running; sendMessage sends outgoing messages as
 * UTF-8 JSON, and closeSocket destroys the client.
 */
package anda.travel.driver.client.mpush;

import anda.travel.driver.ALS.bean.ALSSyncData;
import anda.travel.driver.ALS.bean.SyncDataBody;
import anda.travel.driver.client.NettyClientUtil;
import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.client.message.AndaMessageCommon;
import anda.travel.driver.client.message.PushCommon;
import anda.travel.driver.client.message.body.RespLogin;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.socket.ISocket;
import anda.travel.driver.socket.ISocketListener;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;
import anda.travel.driver.socket.message.UploadLocationResponseMessage;
import anda.travel.driver.util.GzipUtils;
import anda.travel.utils.DeviceIdUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;
import anda.travel.utils.TypeUtil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.mpush1.api.Constants;
import com.mpush1.api.push.PushContext;
import com.mpush1.client.ClientConfig;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

public class PushManager implements ISocket,MsgListener {

    /**
     * Allocation server address handed to the MPush client config.
     */
    private String pushUrl;

    /**
     * Supplies the Context for MPush and preferences, and receives push acks and saved messages.
     */
    private SocketService mService;

    /**
     * Registering here replaces any earlier static callback, so the most recently constructed
     * instance receives all messages.
     */
    public PushManager(String mPushUrl, SocketService service) {
        pushUrl = mPushUrl;
        mService = service;
        PushMessageListenerManager.setCallBack(this);
    }


    /**
     * 连接推送服务器
     */
    private void connectChannel() {
        // Skips setup while the MPush client reports it is running, so a repeated connect does not
        // rebuild the config.
        if(isSocketOpen()){
            return;
        }

        // Equal minimum and maximum heartbeat fix the interval at 10000. The user id is NETDRV
        // followed by the stored driver id, so driver 123 registers as NETDRV123.
        ClientConfig cc =
                ClientConfig
                        .build()
                        .setPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB")
                        .setAllotServer(pushUrl)
                        .setDeviceId(DeviceIdUtil.getDeviceToken())
                        .setLogger(new MPushLog())
                        .setLogEnabled(false)
                        .setClientVersion("8.1.0919")
                        .setClientListener(new MPushService())
                        .setMaxHeartbeat(10000)
                        .setMinHeartbeat(10000).setEnableHttpProxy(true)
                        .setUserId("NETDRV"+SP.getInstance(mService).getString("USER_DRIVER_ID"));
        KLog.e("-----> 注册给服务器的ID：NETDRV" + SP.getInstance(mService).getString("USER_DRIVER_ID"));
        // The config must be set before startPush so the client starts with this server, key and
        // user id.
        MPush.I
                .checkInit(mService)
                .setClientConfig(cc);
        MPush.I
                .checkInit(mService)
                .startPush();
    }

    /**
     * 处理推送的消息 （按照协议解析，根据头 执行相应的操作）
     * @param msg
     */
    private void dealwithMessage(final String msg) {
        // Any parse failure or missing field throws into the catch below, which logs and drops the
        // message without rethrowing.
        try {
            AndaMessageCommon message = JSON.parseObject(msg, AndaMessageCommon.class);
            switch (message.getHeader().getMessageType()){
                case 101://心跳反馈
                    KLog.e("-----> 收到 心跳反馈报文");
                    break;

                case 201://登录反馈
                    // Error code -1001 marks a repeated login and posts SocketEvent(3), the same
                    // event sent for type 202 and for the server's forced-offline type 600.
                    RespLogin resp = JSON.parseObject(message.getBody(),RespLogin.class);
                    //重复登录
                    if(resp.getErrCode() == -1001){
                        EventBus.getDefault().post(new SocketEvent(3));
                    }
                    break;

                case 202:
                    EventBus.getDefault().post(new SocketEvent(3));
                    break;

                case 300://推送报文
                    KLog.e("-----> 收到 推送报文：pushid = "+message.getHeader().getMessageId());
                    String pushID = message.getHeader().getMessageId();
                    // The push id is acknowledged through the service before the body is parsed,
                    // so the ack goes out even if parsing then fails.
                    mService.sendRespPush(pushID);
                    PushCommon mCommon = JSON.parseObject(message.getBody(),PushCommon.class);
                    KLog.e("PushCommon : " + mCommon.toString());

                    // The operate code picks the handler; 60001 and 20402 are ignored, and any
                    // code not listed here goes to NettyClientUtil.
                    if (mCommon.getOperateCode() == 40401) {
                        // Code 40401 stores the data together with its push id through the
                        // service.
                        mService.saveMessage(mCommon.getData(), pushID);
                    } else if (mCommon.getOperateCode() == 60001) {
                        // 不做处理
                    } else if (mCommon.getOperateCode() == 20209) {
                        // A destination change needs non-empty data that parses to a ChangeDestVO;
                        // otherwise the method returns without posting MapEvent 204.
                        if(TextUtils.isEmpty(mCommon.getData())){
                            return;
                        }
                        ChangeDestVO mVo = JSON.parseObject(mCommon.getData(), ChangeDestVO.class);
                        if (null == mVo){
                            return;
                        }
                        EventBus.getDefault().post(new MapEvent(204, mVo));
                    } else if (mCommon.getOperateCode() == 20401){
                        EventBus.getDefault().post(new DispatchEvent(2));
                    } else if (mCommon.getOperateCode() == 20402){
                        // 不做处理
                    } else if (mCommon.getOperateCode() == 30302){//收到 上传位置反馈报文
                        // Location upload feedback is forwarded only when it names an order.
                        UploadLocationResponseMessage mMsg = JSON.parseObject(mCommon.getData(),UploadLocationResponseMessage.class);
                        if(TextUtils.isEmpty(mMsg.getOrderId())){
                            return;
                        }
                        // The last argument is true only for error code 30500; the null check
                        // comes first because the code is boxed and a null would fail on unboxing.
                        // For example, a null errorCode gives false and 30500 gives true.
                        EventBus.getDefault().post(new OrderEvent(5,mMsg.getOrderId(), TypeUtil.toDoubleOrZero(mMsg.getTotalFare()),mMsg.getErrorCode() != null && mMsg.getErrorCode() == 30500));
                    } else {
                        NettyClientUtil.dealwithPushContent(mCommon);
                    }
                    break;

                case 600://强制下线通知
                    KLog.e("-----> 收到 下线通知（服务端）");
                    EventBus.getDefault().post(new SocketEvent(3));
                    break;

                case 501://上传位置更新
                    KLog.e("-----> 收到 上传位置反馈报文");
                    break;

                case 702://司乘同显请求
                    KLog.e("-----> 收到 司乘同显报文：message = "+msg);
                    PushCommon mCommon2= JSON.parseObject(message.getBody(),PushCommon.class);
                    SyncDataBody body1 = JSON.parseObject(mCommon2.getData(),SyncDataBody.class);

                    String alsBodyData;
                    // The sync body may be gzip-compressed: when isZip is set, its data is a hex
                    // string that is turned into bytes and inflated to JSON text.
                    if(body1.isZip()){
                        alsBodyData = GzipUtils.uncompressToString(GzipUtils.hexToByteArray((String)body1.getData()));
                    }else{
                        alsBodyData = (String)body1.getData();
                    }
                    ALSSyncData mSyncData = JSON.parseObject(alsBodyData,ALSSyncData.class);
                    Logger.info("-----> 收到司乘同显请求："+alsBodyData);
                    // A SocketEvent 9001 carrying the sync data is posted only when route points
                    // are requested; other sync requests are just logged.
                    if(mSyncData.isNeedRoutePoints()){
                        EventBus.getDefault().post(new SocketEvent(9001,mSyncData));
                    }
                    break;

                case 401:    //获取最近一次"上传的位置信息"的反馈报文
                    KLog.e("-----> 收到 获取最近一次\"上传的位置信息\"的反馈报文");
                    // Type 401 carries the last uploaded location, which is parsed from the packet
                    // body and posted as OrderEvent 4.
                    GetLocationOrderResponseMessage mMessage = JSON.parseObject(message.getBody(),GetLocationOrderResponseMessage.class);
                    EventBus.getDefault().post(new OrderEvent(4,mMessage));
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            KLog.e("-----> 解析推送消息 出现异常");
            e.printStackTrace();
        }
    }

    @Override
    public void connectSocket() throws Exception {
        connectChannel();
    }

    @Override
    public void closeSocket() {
        MPush.I.checkInit(mService).destroy();
    }

    @Override
    public boolean timerOperation() {
        return true;
    }

    public String getDeviceId() {
        TelephonyManager telephonyManager = (TelephonyManager) mService.getSystemService(Context.TELEPHONY_SERVICE);
        String uniDeviceId = "";
        // Reading the device id needs READ_PHONE_STATE, so without that permission the id stays
        // empty and takes the fallback below.
        if (ContextCompat.checkSelfPermission(mService, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            uniDeviceId = "";
        } else {
            uniDeviceId = telephonyManager.getDeviceId();
        }
        // 无法取得设备号时，以当前小时数拼接代替
        if (TextUtils.isEmpty(uniDeviceId)) {
            // The fallback is the hours since the epoch written twice: at hour 480000 the id is
            // 480000480000, so it changes every hour.
            long time = System.currentTimeMillis() / (60 * 60 * 1000);
            uniDeviceId = Long.toString(time) + Long.toString(time);
        }
        return uniDeviceId;
    }

    @Override
    public void setSocketListener(ISocketListener mListener) {

    }

    @Override
    public boolean isSocketOpen(){
        return MPush.I.hasRunning();
    }

    @Override
    public void sendMessage(AndaMessage message) {
        // The whole message is serialized to JSON and sent as UTF-8 bytes in a single push
        // payload.
        byte[] bodyArray = JSON.toJSONString(message).getBytes(Constants.UTF_8);
        PushContext mSend = new PushContext(bodyArray);
        MPush.I.sendPush(mSend);
        KLog.e("-----> 发送报文：");
        KLog.s(JSON.toJSONString(message));
    }

    @Override
    public void onReceiveMsg(String msg) {
        // Entry point for strings forwarded by PushMessageListenerManager.
        dealwithMessage(msg);
    }
}
