/*
 * Static helpers that build typed AndaMessage instances with a fixed header type (100 heartbeat,
 * 201 login response, 202 need-login, 300 push) and read header fields back out. The getters for
 * clientId, messageId and messageType throw NullPointerException naming the field when the value
 * is empty or zero, so callers fail on a blank header value instead of passing it on.
 */
package anda.travel.driver.client.message;

import anda.travel.driver.client.message.body.HeartBeat;
import anda.travel.driver.client.message.body.Push;
import anda.travel.driver.client.message.body.RespLogin;

import android.text.TextUtils;

public  class MessageUtil {

    public static AndaMessage<HeartBeat> buildHeartBeart() {
        // Heartbeat without appid or clientId; both header fields are passed as null.
        return buildHeartBeart(null, null);
    }

    public static AndaMessage<HeartBeat> buildHeartBeart(String appid, String clientId) {

        AndaMessage t = new AndaMessage<HeartBeat>();

        // 100：心跳
        Header header = new Header(100, appid, clientId);
        t.setHeader(header);

        t.setBody(new HeartBeat());

        return t;
    }

    public static AndaMessage<Object> buildNeedLogin(String appid, String clientId, int operateCode) {

        AndaMessage t = new AndaMessage<Object>();

        // 202：需要登录
        Header header = new Header(202, appid, clientId);
        t.setHeader(header);

        t.setBody(null);

        return t;
    }


    //登录成功后，建立连接的返回数据
    public static AndaMessage<RespLogin> buildRespLogin(String appid, String clientId, boolean succss, String msg) {

        AndaMessage t = new AndaMessage<RespLogin>();

        // 201：登录响应
        Header header = new Header(201, appid, clientId);
        t.setHeader(header);

        RespLogin respLogin = new RespLogin(succss, msg);
        t.setBody(respLogin);

        return t;
    }


    /**
     * Wraps data in a Push carrying operateCode; PushMessageFactory builds the same type 300 shape
     * through MessageFactory.
     */
    public static <D> AndaMessage<Push<D>> buildPush(String appid, String clientId, int operateCode, D data) {


        AndaMessage t = new AndaMessage<Push<D>>();

        // 300：推送
        Header header = new Header(300, appid, clientId);
        t.setHeader(header);

        Push<D> push = new Push<>();
        push.setOperateCode(operateCode);
        push.setData(data);
        t.setBody(push);

        return t;
    }


    /**
     * Unlike the other getters, returns appid as is, even when null or empty.
     */
    public static String getAppid(AndaMessage andaMessage) {

        return andaMessage.getHeader().getAppid();
    }

    public static String getClientId(AndaMessage andaMessage) {

        if (TextUtils.isEmpty(andaMessage.getHeader().getClientId()))
            throw new NullPointerException("clientId");

        return andaMessage.getHeader().getClientId();
    }

    public static String getMessageId(AndaMessage andaMessage) {

        if (TextUtils.isEmpty(andaMessage.getHeader().getMessageId()))
            throw new NullPointerException("messageId");

        return andaMessage.getHeader().getMessageId();
    }

    public static int getMessageType(AndaMessage andaMessage) {

        // Zero counts as unset and throws; any nonzero type, such as 100 for heartbeats, is
        // returned.
        if (andaMessage.getHeader().getMessageType() == 0)
            throw new NullPointerException("messageType");

        return andaMessage.getHeader().getMessageType();
    }



}
