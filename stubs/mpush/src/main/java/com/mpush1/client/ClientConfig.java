// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): settings of a push client; create() makes the client.
package com.mpush1.client;

import com.mpush1.api.Client;
import com.mpush1.api.ClientListener;
import com.mpush1.api.Logger;

/**
 * allotServer is the allot server's URL, which answers the long connection's "host:port".
 * The public key is kept but not used: this client talks plain frames to stubs/server.
 */
public class ClientConfig {

    private String publicKey;
    private String allotServer;
    private String deviceId;
    private String userId;
    private String clientVersion;
    private Logger logger;
    private boolean logEnabled;
    private ClientListener clientListener;
    private int minHeartbeat = 10000;
    private int maxHeartbeat = 10000;
    private boolean enableHttpProxy;

    public static ClientConfig build() {
        return new ClientConfig();
    }

    public Client create() {
        return new PushClient(this);
    }

    public ClientConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public ClientConfig setAllotServer(String allotServer) {
        this.allotServer = allotServer;
        return this;
    }

    public ClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClientConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ClientConfig setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public ClientConfig setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public ClientConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public ClientConfig setClientListener(ClientListener clientListener) {
        this.clientListener = clientListener;
        return this;
    }

    public ClientConfig setMinHeartbeat(int minHeartbeat) {
        this.minHeartbeat = minHeartbeat;
        return this;
    }

    public ClientConfig setMaxHeartbeat(int maxHeartbeat) {
        this.maxHeartbeat = maxHeartbeat;
        return this;
    }

    /**
     * Only stored: PushClient never reads this flag, so no HTTP request is carried over the push
     * connection. mpush-client-java does carry them when it is enabled.
     */
    public ClientConfig setEnableHttpProxy(boolean enableHttpProxy) {
        this.enableHttpProxy = enableHttpProxy;
        return this;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAllotServer() {
        return allotServer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public ClientListener getClientListener() {
        return clientListener;
    }

    public int getMinHeartbeat() {
        return minHeartbeat;
    }

    public int getMaxHeartbeat() {
        return maxHeartbeat;
    }

    public boolean isEnableHttpProxy() {
        return enableHttpProxy;
    }
}
