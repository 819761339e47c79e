package anda.travel.driver.socket;

/**
 * Told by an ISocket when its connection opens or drops and when a message arrives.
 */
public interface ISocketListener {

    void onConnected();

    void onDisconnected();

    void onMessage(String message);
}
