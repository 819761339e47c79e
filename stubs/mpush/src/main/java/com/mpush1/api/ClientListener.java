// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): what the client reports; called on its own thread.
package com.mpush1.api;

public interface ClientListener {

    void onConnected(Client client);

    void onDisConnected(Client client);

    void onHandshakeOk(Client client, int heartbeat);

    void onBind(boolean success, String userId);

    void onReceivePush(Client client, byte[] content, int messageId);
}
