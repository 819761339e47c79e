// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): a push client made by ClientConfig.create().
package com.mpush1.api;

import com.mpush1.api.push.PushContext;

public interface Client {

    /** Connects in the background and keeps reconnecting after a drop until stop(). */
    void start();

    void stop();

    void destroy();

    /** True from start() to stop(), also while it waits to reconnect. */
    boolean isRunning();

    /** Sends the content to the server; false when no connection is open now. */
    boolean push(PushContext context);

    /** Confirms a received push. */
    void ack(int messageId);
}
