// Stand-in backend: the whole state of stubs/server (drivers, tokens, codes, orders, messages), seeded from seed.json.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

/**
 * Everything the server knows. Records are fastjson objects whose keys are the field names the app
 * reads, so an answer is a copy of a record (server-only keys such as "password" removed).
 * Every method is synchronized: the HTTP threads, the long connection and a test share one State.
 */
public class State {

    /** A code stays valid for five minutes, until a password reset consumes it. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    /** Keys a driver record keeps to itself. */
    static final String[] PRIVATE_KEYS = {"password", "dutyLog", "settings", "idcard", "information",
            "recordings", "lastPosition", "comments", "bills", "cashAccounts", "vehicleFile", "insurances",
            "trainings", "logs", "faceFile", "temperature", "temperatureTime", "reportedDuration", "appStatus",
            "dispatch", "dutyStatus", "member", "promoterId"};

    private final JSONObject config;
    private final JSONObject ad;
    private final List<JSONObject> drivers = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> protocols = new ArrayList<>();
    private final List<JSONObject> withdrawals = new ArrayList<>();
    private final List<JSONObject> feedbacks = new ArrayList<>();
    private final List<JSONObject> routes = new ArrayList<>();
    private final Map<String, List<JSONObject>> positions = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<String> unknownCalls = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();
    private BiConsumer<String, String> pusher;

    public State(JSONObject seed) {
        config = seed.getJSONObject("config") == null ? new JSONObject() : seed.getJSONObject("config");
        ad = seed.getJSONObject("ad") == null ? new JSONObject() : seed.getJSONObject("ad");
        addAll(drivers, seed.getJSONArray("drivers"));
        addAll(orders, seed.getJSONArray("orders"));
        addAll(messages, seed.getJSONArray("messages"));
        addAll(protocols, seed.getJSONArray("protocols"));
        for (JSONObject o : orders) {
            Long at = ago(o);
            if (at != null) {
                o.put("createTime", at);
                o.put("departTime", at);
                int status = o.getIntValue("mainStatus");
                if (status == 30 || status == 40) {
                    o.put("finishTime", at + 20 * 60 * 1000L);
                }
            }
        }
        // an airport or railway order names its class day as days from today ("classesInDays")
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd");
        java.text.SimpleDateFormat dayAndTime = new java.text.SimpleDateFormat("yyyyMMddHH:mm");
        for (JSONObject o : orders) {
            Object days = o.remove("classesInDays");
            if (o.getString("classesId") != null) {
                long at = System.currentTimeMillis() + (days == null ? 0 : ((Number) days).longValue()) * 24 * 3600 * 1000L;
                o.putIfAbsent("classesDate", day.format(new java.util.Date(at)));
                try {
                    o.putIfAbsent("departTime", dayAndTime.parse(o.getString("classesDate") + o.getString("classesTime")).getTime());
                } catch (java.text.ParseException e) {
                    throw new IllegalArgumentException("classesTime of order " + o.getString("id"), e);
                }
            }
        }
        for (JSONObject m : messages) {
            Long at = ago(m);
            if (at != null) {
                m.put("pushTime", at);
            }
        }
        for (JSONObject d : drivers) {
            JSONObject member = d.getJSONObject("member");
            for (String key : new String[]{"promoted", "orders", "cashes"}) {
                JSONArray items = member == null ? null : member.getJSONArray(key);
                for (int i = 0; items != null && i < items.size(); i++) {
                    Long at = ago(items.getJSONObject(i));
                    if (at != null) {
                        items.getJSONObject(i).put("createTime", at);
                    }
                }
            }
            JSONArray bills = d.getJSONArray("bills");
            for (int i = 0; bills != null && i < bills.size(); i++) {
                Long at = ago(bills.getJSONObject(i));
                if (at != null) {
                    bills.getJSONObject(i).put("createTime", at);
                }
            }
        }
    }

    /** Seed records give their time as "minutesAgo" (so "today" stays today): the time it names, or null. */
    private static Long ago(JSONObject record) {
        Object minutes = record.remove("minutesAgo");
        return minutes == null ? null : System.currentTimeMillis() - ((Number) minutes).longValue() * 60 * 1000L;
    }

    private static void addAll(List<JSONObject> into, JSONArray from) {
        if (from == null) {
            return;
        }
        for (int i = 0; i < from.size(); i++) {
            into.add(from.getJSONObject(i));
        }
    }

    public static State fromJson(String json) {
        return new State(JSON.parseObject(json));
    }

    // ------------------------------------------------------------------ config and launch ad

    /** The system config record (mutable: a test may change it). */
    public synchronized JSONObject config() {
        return config;
    }

    /** The launch ad record (mutable: a test may set warnStatus to 1). */
    public synchronized JSONObject ad() {
        return ad;
    }

    // ------------------------------------------------------------------ drivers

    public synchronized List<JSONObject> drivers() {
        return drivers;
    }

    public synchronized JSONObject driver(String id) {
        for (JSONObject d : drivers) {
            if (d.getString("id").equals(id)) {
                return d;
            }
        }
        return null;
    }

    public synchronized JSONObject driverByPhone(String phone) {
        for (JSONObject d : drivers) {
            if (d.getString("mobile").equals(phone)) {
                return d;
            }
        }
        return null;
    }

    /** A copy of a driver as the app sees it. */
    public synchronized JSONObject publicDriver(JSONObject driver) {
        JSONObject copy = driver.clone();
        for (String key : PRIVATE_KEYS) {
            copy.remove(key);
        }
        JSONObject position = driver.getJSONObject("lastPosition");
        if (position != null) {
            copy.put("lat", position.get("lat"));
            copy.put("lng", position.get("lng"));
        }
        return copy;
    }

    // ------------------------------------------------------------------ tokens

    /** Issues a new token for the driver; the driver's earlier tokens stop working. */
    public synchronized String issueToken(String driverId) {
        tokens.values().removeIf(driverId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, driverId);
        return token;
    }

    public synchronized String driverIdForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    // ------------------------------------------------------------------ SMS codes

    /** Issues a four-digit code for the phone, replacing the earlier one. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        return code;
    }

    /** The code last issued for the phone (what the SMS would carry), or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    public synchronized boolean checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) >= System.currentTimeMillis();
    }

    public synchronized void consumeCode(String phone) {
        codes.remove(phone);
    }

    // ------------------------------------------------------------------ duty

    public synchronized boolean isOnDuty(String driverId) {
        return driver(driverId).getIntValue("dutyStatus") == 1;
    }

    /** Records the duty state; each change is appended to the driver's duty log. */
    public synchronized void setOnDuty(String driverId, boolean onDuty) {
        JSONObject d = driver(driverId);
        if (isOnDuty(driverId) == onDuty) {
            return;
        }
        d.put("dutyStatus", onDuty ? 1 : 0);
        JSONArray log = d.getJSONArray("dutyLog");
        if (log == null) {
            log = new JSONArray();
            d.put("dutyLog", log);
        }
        JSONObject entry = new JSONObject();
        entry.put("onDuty", onDuty);
        entry.put("time", System.currentTimeMillis());
        log.add(entry);
    }

    /** Milliseconds on duty since the start of the day given, counting an open period up to now. */
    public synchronized long onlineTime(String driverId, long dayStart) {
        JSONArray log = driver(driverId).getJSONArray("dutyLog");
        if (log == null) {
            return 0;
        }
        long total = 0;
        Long since = null;
        for (int i = 0; i < log.size(); i++) {
            JSONObject e = log.getJSONObject(i);
            long t = Math.max(e.getLongValue("time"), dayStart);
            if (e.getBooleanValue("onDuty")) {
                since = t;
            } else if (since != null) {
                total += t - since;
                since = null;
            }
        }
        if (since != null) {
            total += System.currentTimeMillis() - since;
        }
        return total;
    }

    // ------------------------------------------------------------------ settings

    /** The driver's order settings (OrderListenerEntity: remindType, appointTimeStart, appointTimeEnd), created on first use. */
    public synchronized JSONObject settings(String driverId) {
        JSONObject d = driver(driverId);
        JSONObject s = d.getJSONObject("settings");
        if (s == null) {
            s = new JSONObject();
            d.put("settings", s);
        }
        return s;
    }

    public synchronized List<JSONObject> protocols() {
        return protocols;
    }

    // ------------------------------------------------------------------ orders

    public synchronized List<JSONObject> orders() {
        return orders;
    }

    public synchronized JSONObject order(String id) {
        for (JSONObject o : orders) {
            if (id.equals(o.getString("id"))) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JSONObject> ordersOf(String driverId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (driverId.equals(o.getString("driverId"))) {
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Adds an order. A waiting order (mainStatus 10, the default) is offered to the driver named and
     * pushed to them over the long connection when connected; an order given in another state (a
     * test seeding an ongoing trip) is that driver's already.
     */
    public synchronized JSONObject placeOrder(String driverId, JSONObject order) {
        if (order.getString("id") == null) {
            order.put("id", nextId("O"));
        }
        long now = System.currentTimeMillis();
        order.putIfAbsent("mainStatus", 10);
        order.putIfAbsent("subStatus", 10100);
        order.putIfAbsent("createTime", now);
        order.putIfAbsent("departTime", now);
        order.putIfAbsent("canPickUp", order.getIntValue("subStatus") == 20100 ? 1 : 0);
        orders.add(order);
        if (order.getIntValue("mainStatus") != 10) {
            order.put("driverId", driverId);
            return order;
        }
        order.put("offeredTo", driverId);
        JSONObject push = new JSONObject();
        push.put("type", "order");
        push.put("orderId", order.getString("id"));
        push.put("data", order);
        push(driverId, push.toJSONString());
        return order;
    }

    /** Waiting orders offered to the driver (to push again when the driver connects). */
    public synchronized List<JSONObject> offeredTo(String driverId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getIntValue("mainStatus") == 10 && driverId.equals(o.getString("offeredTo"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** Airport and railway routes: a driver's trip of one class, carrying the orders committed to it. */
    public synchronized List<JSONObject> routes() {
        return routes;
    }

    // ------------------------------------------------------------------ messages

    public synchronized List<JSONObject> messagesOf(String driverId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messages) {
            if (driverId.equals(m.getString("driverId"))) {
                list.add(m);
            }
        }
        return list;
    }

    public synchronized void deleteMessages(String driverId) {
        messages.removeIf(m -> driverId.equals(m.getString("driverId")));
    }

    /** Stores a message for the driver and pushes it when the driver is connected. */
    public synchronized JSONObject addMessage(String driverId, JSONObject message) {
        if (message.getString("id") == null) {
            message.put("id", nextId("M"));
        }
        if (!message.containsKey("createTime")) {
            message.put("createTime", System.currentTimeMillis());
        }
        message.put("driverId", driverId);
        messages.add(0, message);
        JSONObject push = new JSONObject();
        push.put("type", "message");
        push.put("data", message);
        push(driverId, push.toJSONString());
        return message;
    }

    // ------------------------------------------------------------------ wallet

    public synchronized List<JSONObject> withdrawals() {
        return withdrawals;
    }

    public synchronized List<JSONObject> feedbacks() {
        return feedbacks;
    }

    // ------------------------------------------------------------------ long connection

    /** Positions a driver uploaded, oldest first. */
    public synchronized List<JSONObject> positions(String driverId) {
        return positions.computeIfAbsent(driverId, k -> new ArrayList<>());
    }

    public synchronized void savePosition(String driverId, JSONObject position) {
        positions(driverId).add(position);
        driver(driverId).put("lastPosition", position);
    }

    /** Set by the server: delivers a JSON text to a connected driver. */
    public synchronized void setPusher(BiConsumer<String, String> pusher) {
        this.pusher = pusher;
    }

    public synchronized void push(String driverId, String json) {
        if (pusher != null) {
            pusher.accept(driverId, json);
        }
    }

    // ------------------------------------------------------------------ misc

    public synchronized String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** Paths the app called that the server does not serve (also logged to stderr). */
    public synchronized List<String> unknownCalls() {
        return unknownCalls;
    }

    synchronized void recordUnknown(String call) {
        unknownCalls.add(call);
    }
}
