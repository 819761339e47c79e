/*
 * Turns each event of the push client into an explicit broadcast to MyPushReceiver, with an action
 * string and extras per event. Received pushes are also decoded as UTF-8 and handed to
 * PushMessageListenerManager.
 */
package anda.travel.driver.client.mpush;

import android.content.Context;
import android.content.Intent;

import com.mpush1.api.Client;
import com.mpush1.api.ClientListener;
import com.mpush1.api.Constants;

/**
 * Listener of the push client: hands each received push to PushMessageListenerManager and tells
 * MyPushReceiver about pushes and connection changes.
 */
public class MPushService implements ClientListener {

    @Override
    public void onConnected(Client client) {
        Intent intent = new Intent("com.mpush.CONNECTIVITY_CHANGE");
        intent.putExtra("connect_state", true);
        broadcast(intent);
    }

    @Override
    public void onDisConnected(Client client) {
        Intent intent = new Intent("com.mpush.CONNECTIVITY_CHANGE");
        intent.putExtra("connect_state", false);
        broadcast(intent);
    }

    @Override
    public void onHandshakeOk(Client client, int heartbeat) {
        Intent intent = new Intent("com.mpush.HANDSHAKE_OK");
        intent.putExtra("heartbeat", heartbeat);
        broadcast(intent);
    }

    @Override
    public void onBind(boolean success, String userId) {
        Intent intent = new Intent("com.mpush.BIND_USER");
        intent.putExtra("bind_ret", success);
        intent.putExtra("user_id", userId);
        broadcast(intent);
    }

    @Override
    public void onReceivePush(Client client, byte[] content, int messageId) {
        Intent intent = new Intent("com.mpush.MESSAGE_RECEIVED");
        intent.putExtra("push_message", content);
        intent.putExtra("push_message_id", messageId);
        broadcast(intent);
        // Runs even when broadcast dropped the intent for lack of a context, so listeners still
        // get the push.
        PushMessageListenerManager.doCallBackMethod(new String(content, Constants.UTF_8));
    }

    private void broadcast(Intent intent) {
        Context context = MPush.I.getContext();
        // Before MPush.I.checkInit has stored a context, every event is dropped here without any
        // error.
        if (context == null) {
            return;
        }
        // Setting the class makes the intent explicit, so only MyPushReceiver receives it.
        intent.setClass(context, MyPushReceiver.class);
        context.sendBroadcast(intent);
    }
}
