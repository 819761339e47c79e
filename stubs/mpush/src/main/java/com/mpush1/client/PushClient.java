// Stand-in for com.mpush1 (renamed fork of mpush-client-java 0.0.5): the client, over plain frames to stubs/server.
package com.mpush1.client;

import com.alibaba.fastjson.JSONObject;
import com.mpush1.api.Client;
import com.mpush1.api.ClientListener;
import com.mpush1.api.Constants;
import com.mpush1.api.Logger;
import com.mpush1.api.push.PushContext;
import com.mpush1.util.IOUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Frames are a 4-byte big-endian length and that many bytes of UTF-8 JSON, each with a "cmd":
 * the client sends handshake (deviceId, userId, clientVersion, heartbeats), heartbeat, push
 * (content) and ack (messageId); the server answers handshake (heartbeat, bind) and heartbeat,
 * and sends push (messageId, content). A connection that stays silent for three heartbeats is
 * taken as dropped; after a drop the client connects again, waiting 1 s, 2 s, 4 s ... up to the
 * max heartbeat.
 */
final class PushClient implements Client {

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int MAX_FRAME = 1024 * 1024;

    private final ClientConfig config;
    private final ClientListener listener;
    private final Logger logger;

    private volatile boolean running;
    private volatile Socket socket;
    private volatile DataOutputStream out;
    private Thread readThread;
    private Thread heartbeatThread;

    PushClient(ClientConfig config) {
        this.config = config;
        this.listener = config.getClientListener();
        this.logger = config.getLogger();
        if (logger != null) {
            logger.enable(config.isLogEnabled());
        }
    }

    @Override
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        readThread = new Thread(this::connectLoop, "mpush-read");
        readThread.setDaemon(true);
        readThread.start();
        heartbeatThread = new Thread(this::heartbeatLoop, "mpush-heartbeat");
        heartbeatThread.setDaemon(true);
        heartbeatThread.start();
    }

    @Override
    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        closeSocket();
        if (readThread != null) {
            readThread.interrupt();
        }
        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
    }

    @Override
    public void destroy() {
        stop();
        readThread = null;
        heartbeatThread = null;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean push(PushContext context) {
        JSONObject frame = new JSONObject();
        frame.put("cmd", "push");
        // The bytes become a UTF-8 string for the JSON frame, so content that is not valid UTF-8
        // reaches the server with replacement characters. mpush-client-java sends push content as
        // raw bytes.
        frame.put("content", new String(context.getContent(), Constants.UTF_8));
        return send(frame);
    }

    @Override
    public void ack(int messageId) {
        JSONObject frame = new JSONObject();
        frame.put("cmd", "ack");
        frame.put("messageId", messageId);
        send(frame);
    }

    private void connectLoop() {
        int failures = 0;
        while (running) {
            boolean connected = false;
            try {
                openSocket();
                connected = true;
                failures = 0;
                if (listener != null) {
                    listener.onConnected(this);
                }
                // Every connection runs a full handshake in plain JSON. mpush-client-java encrypts
                // the session it opens and can resume a cached session with a fast connect.
                handshake();
                readLoop();
            } catch (IOException e) {
                log(e, "connection to %s ended", config.getAllotServer());
            }
            closeSocket();
            if (connected && listener != null) {
                listener.onDisConnected(this);
            }
            if (!running) {
                break;
            }
            long delay = Math.min(1000L << Math.min(failures, 10), Math.max(1000, config.getMaxHeartbeat()));
            failures++;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /** Asks the allot server (HTTP GET) for the long connection's addresses, "host:port,...", and takes the first. */
    private InetSocketAddress allot() throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(config.getAllotServer()).openConnection();
        http.setConnectTimeout(CONNECT_TIMEOUT_MS);
        http.setReadTimeout(CONNECT_TIMEOUT_MS);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(http.getInputStream(), Constants.UTF_8))) {
            String first = String.valueOf(in.readLine()).split(",")[0].trim();
            int colon = first.lastIndexOf(':');
            return new InetSocketAddress(first.substring(0, colon), Integer.parseInt(first.substring(colon + 1)));
        } finally {
            http.disconnect();
        }
    }

    private void openSocket() throws IOException {
        Socket s = new Socket();
        s.connect(allot(), CONNECT_TIMEOUT_MS);
        s.setSoTimeout(3 * Math.max(config.getMinHeartbeat(), config.getMaxHeartbeat()));
        out = new DataOutputStream(s.getOutputStream());
        socket = s;
        if (!running) {
            closeSocket();
            throw new IOException("stopped");
        }
    }

    private void handshake() throws IOException {
        JSONObject frame = new JSONObject();
        frame.put("cmd", "handshake");
        frame.put("deviceId", config.getDeviceId());
        frame.put("userId", config.getUserId());
        frame.put("clientVersion", config.getClientVersion());
        frame.put("minHeartbeat", config.getMinHeartbeat());
        frame.put("maxHeartbeat", config.getMaxHeartbeat());
        if (!send(frame)) {
            throw new IOException("handshake not sent");
        }
    }

    private void readLoop() throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (running) {
            int length;
            try {
                length = in.readInt();
            } catch (SocketTimeoutException e) {
                throw new IOException("no frame within three heartbeats");
            }
            if (length < 0 || length > MAX_FRAME) {
                throw new IOException("bad frame length " + length);
            }
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            try {
                onFrame(JSONObject.parseObject(new String(bytes, Constants.UTF_8)));
            } catch (RuntimeException e) {
                // a frame the listener could not handle must not end the connection
                log(e, "frame not handled");
            }
        }
    }

    private void onFrame(JSONObject frame) {
        String cmd = frame.getString("cmd");
        if ("handshake".equals(cmd)) {
            if (listener != null) {
                listener.onHandshakeOk(this, frame.getIntValue("heartbeat"));
                String userId = config.getUserId();
                if (userId != null && userId.length() > 0) {
                    listener.onBind(frame.getBooleanValue("bind"), userId);
                }
            }
        } else if ("push".equals(cmd)) {
            String content = frame.getString("content");
            if (listener != null && content != null) {
                listener.onReceivePush(this, content.getBytes(Constants.UTF_8), frame.getIntValue("messageId"));
            }
        } else if (!"heartbeat".equals(cmd)) {
            log(null, "unknown frame %s", cmd);
        }
    }

    private void heartbeatLoop() {
        while (running) {
            try {
                Thread.sleep(Math.max(1000, config.getMinHeartbeat()));
            } catch (InterruptedException e) {
                break;
            }
            JSONObject frame = new JSONObject();
            frame.put("cmd", "heartbeat");
            send(frame);
        }
    }

    private boolean send(JSONObject frame) {
        DataOutputStream o = out;
        if (o == null || socket == null) {
            return false;
        }
        byte[] bytes = frame.toJSONString().getBytes(Constants.UTF_8);
        try {
            synchronized (o) {
                o.writeInt(bytes.length);
                o.write(bytes);
                o.flush();
            }
            return true;
        } catch (IOException e) {
            log(e, "send failed");
            closeSocket();
            return false;
        }
    }

    private void closeSocket() {
        Socket s = socket;
        socket = null;
        out = null;
        IOUtils.close(s);
    }

    private void log(Throwable t, String format, Object... args) {
        if (logger == null) {
            return;
        }
        if (t == null) {
            logger.w(format, args);
        } else {
            logger.e(t, format, args);
        }
    }
}
