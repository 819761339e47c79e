/*
 * Contract for a long-lived connection that can be opened, checked for openness, closed, sent
 * AndaMessage objects and given one listener.
 */
package anda.travel.driver.socket;

import anda.travel.driver.client.message.AndaMessage;

public interface ISocket {
    /**
     * 建立连接
     */
    void connectSocket() throws Exception;

    boolean timerOperation();

    boolean isSocketOpen();

    //断开链接
    void closeSocket();

    //发送消息
    void sendMessage(AndaMessage andaMessage);

    //添加监听
    void setSocketListener(ISocketListener socketInterface);

}
