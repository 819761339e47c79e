/*
 * Keeps one static listener, and each forwarded message goes to whichever listener was set last.
 */
package anda.travel.driver.client.mpush;

public class PushMessageListenerManager {

    private static MsgListener mMyCallBack;

    public static void doCallBackMethod(String msg) {
           mMyCallBack.onReceiveMsg(msg);
    }

    public static void setCallBack(MsgListener myCallBack) {
        mMyCallBack = myCallBack;
    }
}
