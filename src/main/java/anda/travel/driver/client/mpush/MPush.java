package anda.travel.driver.client.mpush;

import android.content.Context;

import com.mpush1.api.Client;
import com.mpush1.api.push.PushContext;
import com.mpush1.client.ClientConfig;

/**
 * The one push client of the app: checkInit and setClientConfig prepare it, startPush starts a
 * client made from the config, stopPush and destroy end it.
 */
public enum MPush {
    I;

    private Context context;
    private ClientConfig clientConfig;
    private Client client;

    public MPush checkInit(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    Context getContext() {
        return context;
    }

    public void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    /**
     * Does nothing without a config or while a client runs.
     */
    public synchronized void startPush() {
        if (clientConfig == null || hasRunning()) {
            return;
        }
        client = clientConfig.create();
        client.start();
    }

    public synchronized void stopPush() {
        if (client != null) {
            client.stop();
        }
    }

    public synchronized void destroy() {
        if (client != null) {
            client.destroy();
            client = null;
        }
    }

    /**
     * True while a started client runs, also while it waits to reconnect after a drop.
     */
    public boolean hasRunning() {
        Client c = client;
        return c != null && c.isRunning();
    }

    /**
     * Throws when no connection is open, so the caller can tell the message was not sent.
     */
    public void sendPush(PushContext context) {
        Client c = client;
        if (c == null || !c.push(context)) {
            throw new IllegalStateException("push connection not open");
        }
    }

    public void ack(int messageId) {
        Client c = client;
        if (c != null) {
            c.ack(messageId);
        }
    }
}
