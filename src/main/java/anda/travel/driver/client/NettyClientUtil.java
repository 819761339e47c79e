package anda.travel.driver.client;

import anda.travel.driver.client.message.AndaMessageCommon;
import anda.travel.driver.client.message.PushCommon;
import anda.travel.driver.client.message.body.RespLogin;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.message.GetLocationOrderResponseMessage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * Handling of what arrives on the long connection, shared by its transports.
 */
public class NettyClientUtil {

    /**
     * A push about an order: its operate code becomes the type of the OrderEvent (20201, 20202,
     * 20203 ...), which carries the push as a SocketPushContent; 20208 (an order assigned to the
     * driver) carries the order's id, as DutyPresenter reads it. Subscribers ignore the codes they
     * do not know.
     */
    public static void dealwithPushContent(PushCommon common) {
        SocketPushContent content = new SocketPushContent();
        content.operateCode = common.getOperateCode();
        if (!TextUtils.isEmpty(common.getData())) {
            content.data = JSON.parseObject(common.getData(), SocketData.class);
        }
        if (content.data != null) {
            content.orderId = content.data.orderId;
        }
        EventBus.getDefault().post(new OrderEvent(common.getOperateCode(),
                common.getOperateCode() == 20208 ? content.orderId : content));
    }

    /**
     * One message of the tcp connection, by header type: 201 login answer, 202 login needed, 300
     * push (receipted first), 401 last position of an order, 600 forced logout. Others (101
     * heartbeat answer, 501 upload answer) need nothing.
     */
    static void dealwithMessage(String msg, SocketService service) {
        try {
            AndaMessageCommon message = JSON.parseObject(msg, AndaMessageCommon.class);
            switch (message.getHeader().getMessageType()) {
                case 201:
                    RespLogin resp = JSON.parseObject(message.getBody(), RespLogin.class);
                    if (resp.getErrCode() == -1001) {
                        EventBus.getDefault().post(new SocketEvent(3));
                    }
                    break;
                case 202:
                case 600:
                    EventBus.getDefault().post(new SocketEvent(3));
                    break;
                case 300:
                    String pushId = message.getHeader().getMessageId();
                    service.sendRespPush(pushId);
                    PushCommon common = JSON.parseObject(message.getBody(), PushCommon.class);
                    if (common.getOperateCode() == 40401) {
                        service.saveMessage(common.getData(), pushId);
                    } else {
                        dealwithPushContent(common);
                    }
                    break;
                case 401:
                    EventBus.getDefault().post(new OrderEvent(4,
                            JSON.parseObject(message.getBody(), GetLocationOrderResponseMessage.class)));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            KLog.e("-----> 解析长连接消息 出现异常");
            e.printStackTrace();
        }
    }
}
