/*
 * Serializable envelope of one push: identifiers, an operate code, target, report and alert text,
 * a title, and a nested SocketData.
 */
package anda.travel.driver.socket;

import java.io.Serializable;

/**
 * @描述: Socket 推送内容
 */
public class SocketPushContent implements Serializable {

    public String pushId;

    public String appId;

    //操作代码
    public Integer operateCode;

    public String orderId;

    public String to;

    public String report;

    public String alert;
    //消息标题
    public String title;

    public SocketData data;
}
