// Stand-in backend: the long connection of stubs/server, serving both transports of the app (tcp and the com.mpush1 stand-in).
package stubs.server.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.State;

/**
 * Listens on 127.0.0.1. A frame is a 4-byte big-endian length and that many bytes of UTF-8 JSON.
 * <p>
 * The app's messages are AndaMessages, {"header":{"messageType":..,"messageId":..},"body":..}:
 * 100 heartbeat (answer 101), 200 login with the token issued over HTTP (answer 201 with a
 * RespLogin), 301 receipt of a push, 400 last position of an order (answer 401), 500 positions
 * (stored in State, answer 501), 700 sync data, 800 the driver's answer to an order broadcast.
 * Anything but a login or a heartbeat from a connection without a driver is answered 202 (login
 * needed). The server pushes with type 300, body {"operateCode":..,"data":..}: 20202 for a new
 * order, 40401 for a message.
 * <p>
 * The tcp transport sends AndaMessages as frames. The push client (com.mpush1 stand-in) sends
 * frames with a "cmd": handshake (its userId "NETDRV" + driver id binds the connection to that
 * driver), heartbeat, ack, and push, whose "content" is an AndaMessage; what the server sends it
 * goes as {"cmd":"push","messageId":n,"content":AndaMessage}.
 * <p>
 * A push stays pending until the app sends its receipt (301) and is sent again when the driver
 * connects, so a driver who is offline gets it on his next connection.
 */
public class LongConnection {

    static final int MESSAGE_HEARTBEAT = 100;
    static final int MESSAGE_LOGIN = 200;
    static final int MESSAGE_PUSH = 300;
    static final int MESSAGE_PUSH_RECEIPT = 301;
    static final int MESSAGE_GET_POSITION = 400;
    static final int MESSAGE_POSITIONS = 500;
    static final int MESSAGE_SYNC = 700;
    static final int MESSAGE_ORDER_RESPONSE = 800;

    static final int OPERATE_NEW_ORDER = 20202;
    static final int OPERATE_MESSAGE = 40401;

    /** errCode of a login whose token the server did not issue or has revoked. */
    static final int ERR_TOKEN_INVALID = -1002;

    private static final String USER_PREFIX = "NETDRV";
    private static final int MAX_FRAME = 1024 * 1024;

    private final State state;
    private final int requestedPort;
    private ServerSocket serverSocket;
    private volatile boolean running;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** driver id -> pushes not yet receipted, by messageId, oldest first */
    private final Map<String, LinkedHashMap<String, JSONObject>> pending = new HashMap<>();
    private final AtomicInteger frameIds = new AtomicInteger();

    public LongConnection(State state, int port) {
        this.state = state;
        this.requestedPort = port;
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket();
        // a restart on the same port must not wait for the closed connections' TIME_WAIT
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 50);
        running = true;
        Thread acceptor = new Thread(this::acceptLoop, "stub-long-connection");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return serverSocket == null ? requestedPort : serverSocket.getLocalPort();
    }

    /** Closes the listener and every connection. */
    public void stop() {
        running = false;
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
            // closing a listener that is already closed
        }
        dropConnections();
    }

    /** Drops every connection, as a network failure would, and goes on listening. */
    public void dropConnections() {
        for (Connection c : connections) {
            c.close();
        }
    }

    /** True while a connection is bound to the driver (logged in, or bound by the push client). */
    public boolean isConnected(String driverId) {
        for (Connection c : connections) {
            if (driverId.equals(c.driverId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes to the driver what State hands over: {"type":"order","orderId":..} becomes a new order
     * push (the app fetches the order by its id), {"type":"message","data":{..}} a message push
     * whose messageId is the message's id; a JSON with its own "operateCode" goes as it is.
     */
    public void push(String driverId, String json) {
        JSONObject given = JSON.parseObject(json);
        JSONObject body = new JSONObject();
        String messageId = UUID.randomUUID().toString();
        String type = given.getString("type");
        if (given.containsKey("operateCode")) {
            body.put("operateCode", given.getIntValue("operateCode"));
            body.put("data", given.get("data"));
        } else if ("order".equals(type)) {
            JSONObject data = new JSONObject();
            data.put("orderId", given.getString("orderId"));
            data.put("loops", 1);
            data.put("loopCnt", 1);
            body.put("operateCode", OPERATE_NEW_ORDER);
            body.put("data", data);
        } else if ("message".equals(type)) {
            JSONObject data = given.getJSONObject("data");
            String id = data.getString("id") != null ? data.getString("id") : data.getString("uuid");
            if (id != null) {
                messageId = id;
            }
            body.put("operateCode", OPERATE_MESSAGE);
            body.put("data", data);
        } else {
            System.err.println("long connection: nothing to push for " + json);
            return;
        }
        JSONObject message = message(MESSAGE_PUSH, messageId, driverId, body);
        synchronized (pending) {
            pending.computeIfAbsent(driverId, k -> new LinkedHashMap<>()).put(messageId, message);
        }
        for (Connection c : connections) {
            if (driverId.equals(c.driverId)) {
                c.send(message);
            }
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                Connection c = new Connection(socket);
                connections.add(c);
                Thread t = new Thread(c::readLoop, "stub-long-connection-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    System.err.println("long connection: accept failed: " + e);
                }
            }
        }
    }

    private static JSONObject message(int type, String messageId, String clientId, Object body) {
        JSONObject header = new JSONObject();
        header.put("messageType", type);
        header.put("messageId", messageId == null ? UUID.randomUUID().toString() : messageId);
        header.put("clientId", clientId);
        header.put("timeMillis", System.currentTimeMillis());
        JSONObject message = new JSONObject();
        message.put("header", header);
        message.put("body", body);
        return message;
    }

    private void bind(Connection c, String driverId) {
        c.driverId = driverId;
        List<JSONObject> toSend;
        synchronized (pending) {
            LinkedHashMap<String, JSONObject> p = pending.get(driverId);
            toSend = p == null ? new ArrayList<>() : new ArrayList<>(p.values());
        }
        for (JSONObject m : toSend) {
            c.send(m);
        }
    }

    /** One AndaMessage from the app. */
    private void onMessage(Connection c, JSONObject message) {
        JSONObject header = message.getJSONObject("header");
        JSONObject body = message.getJSONObject("body");
        int type = header == null ? 0 : header.getIntValue("messageType");
        if (type == MESSAGE_HEARTBEAT) {
            c.answer(MESSAGE_HEARTBEAT + 1, null);
            return;
        }
        if (type == MESSAGE_LOGIN) {
            login(c, body);
            return;
        }
        String driverId = c.driverId;
        if (driverId == null) {
            c.answer(202, null);
            return;
        }
        switch (type) {
            case MESSAGE_PUSH_RECEIPT:
                synchronized (pending) {
                    LinkedHashMap<String, JSONObject> p = pending.get(driverId);
                    if (p != null && body != null) {
                        p.remove(body.getString("pushId"));
                    }
                }
                break;
            case MESSAGE_GET_POSITION:
                c.answer(MESSAGE_GET_POSITION + 1, lastPosition(driverId, body == null ? null : body.getString("orderId")));
                break;
            case MESSAGE_POSITIONS:
                JSONArray positions = body == null ? null : body.getJSONArray("positions");
                if (positions != null) {
                    for (int i = 0; i < positions.size(); i++) {
                        state.savePosition(driverId, positions.getJSONObject(i));
                    }
                }
                c.answer(MESSAGE_POSITIONS + 1, null);
                break;
            case MESSAGE_ORDER_RESPONSE:
                JSONObject order = body == null ? null : state.order(body.getString("orderId"));
                if (order != null) {
                    synchronized (state) {
                        JSONArray responses = order.getJSONArray("driverResponses");
                        if (responses == null) {
                            responses = new JSONArray();
                            order.put("driverResponses", responses);
                        }
                        responses.add(body);
                    }
                }
                break;
            case MESSAGE_SYNC:
                // no passenger is connected to this server, so the driver's sync data goes nowhere
                break;
            default:
                System.err.println("long connection: message type " + type + " not served");
                break;
        }
    }

    private void login(Connection c, JSONObject body) {
        String driverId = state.driverIdForToken(body == null ? null : body.getString("token"));
        JSONObject resp = new JSONObject();
        if (driverId == null) {
            resp.put("success", false);
            resp.put("msg", "登录已失效");
            resp.put("errCode", ERR_TOKEN_INVALID);
            c.answer(MESSAGE_LOGIN + 1, resp);
            return;
        }
        resp.put("success", true);
        resp.put("msg", "登录成功");
        resp.put("errCode", 0);
        c.answer(MESSAGE_LOGIN + 1, resp);
        bind(c, driverId);
    }

    /** The last position the driver uploaded for the order: orderid, lat, lng, mileage. */
    private JSONObject lastPosition(String driverId, String orderId) {
        JSONObject answer = new JSONObject();
        answer.put("orderid", orderId);
        List<JSONObject> positions = state.positions(driverId);
        synchronized (state) {
            for (int i = positions.size() - 1; i >= 0; i--) {
                JSONObject p = positions.get(i);
                if (orderId != null && orderId.equals(p.getString("orderId"))) {
                    answer.put("lat", p.get("lat"));
                    answer.put("lng", p.get("lng"));
                    answer.put("mileage", p.get("mileage"));
                    break;
                }
            }
        }
        return answer;
    }

    /** One frame of the push client. */
    private void onCommand(Connection c, JSONObject frame) {
        String cmd = frame.getString("cmd");
        if ("handshake".equals(cmd)) {
            c.pushClient = true;
            String userId = frame.getString("userId");
            String driverId = userId != null && userId.startsWith(USER_PREFIX) ? userId.substring(USER_PREFIX.length()) : null;
            boolean bound = driverId != null && state.driver(driverId) != null;
            JSONObject answer = new JSONObject();
            answer.put("cmd", "handshake");
            answer.put("heartbeat", Math.max(frame.getIntValue("minHeartbeat"), frame.getIntValue("maxHeartbeat")));
            answer.put("bind", bound);
            c.write(answer);
            if (bound) {
                bind(c, driverId);
            }
        } else if ("heartbeat".equals(cmd)) {
            JSONObject answer = new JSONObject();
            answer.put("cmd", "heartbeat");
            c.write(answer);
        } else if ("push".equals(cmd)) {
            String content = frame.getString("content");
            if (content != null) {
                onMessage(c, JSON.parseObject(content));
            }
        } else if (!"ack".equals(cmd)) {
            System.err.println("long connection: command " + cmd + " not served");
        }
    }

    private class Connection {
        private final Socket socket;
        private final DataOutputStream out;
        volatile String driverId;
        volatile boolean pushClient;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (running) {
                    int length = in.readInt();
                    if (length < 0 || length > MAX_FRAME) {
                        break;
                    }
                    byte[] bytes = new byte[length];
                    in.readFully(bytes);
                    JSONObject frame = JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
                    if (frame.containsKey("cmd")) {
                        onCommand(this, frame);
                    } else {
                        onMessage(this, frame);
                    }
                }
            } catch (Exception e) {
                // the app closed the connection or sent what is not a frame
            } finally {
                close();
            }
        }

        void answer(int type, Object body) {
            send(message(type, null, driverId, body));
        }

        /** An AndaMessage, wrapped for the push client. */
        void send(JSONObject message) {
            if (pushClient) {
                JSONObject frame = new JSONObject();
                frame.put("cmd", "push");
                frame.put("messageId", frameIds.incrementAndGet());
                frame.put("content", message.toJSONString());
                write(frame);
            } else {
                write(message);
            }
        }

        void write(JSONObject frame) {
            byte[] bytes = frame.toJSONString().getBytes(StandardCharsets.UTF_8);
            try {
                synchronized (out) {
                    out.writeInt(bytes.length);
                    out.write(bytes);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            driverId = null;
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
