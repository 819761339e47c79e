/*
 * Drives SocketService end to end against the stub server's long connection, with one server for
 * the whole class and a fresh service for each test. Each test logs in, puts the driver on duty,
 * posts SocketEvent(1) and waits until the server sees driver D1 connected. It then makes the
 * server push, drop or disconnect, and watches what follows. OrderEvent and MessageEvent posts on
 * EventBus are recorded in events, and the helpers poll that list through LoginFlow.waitFor. Steps
 * driven by the heartbeat are advanced by idling the Robolectric main looper for one heartbeat
 * interval.
 */
package anda.travel.driver.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anda.travel.driver.common.Application;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.login.LoginFlow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer;
import stubs.server.socket.LongConnection;

/**
 * SocketService over its push transport against stubs/server's long connection: connect once the
 * driver is logged in and on duty, upload positions, receive a pushed order and a pushed message,
 * and the branches it and PushManager take (a drop, a push the app ignores, a logout).
 */
@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    /**
     * The server keys connections, positions and pushes by this id, so the stored login must be
     * this driver for the waits to end.
     */
    private static final String DRIVER = "D1";
    /**
     * These are fed to the stub location client in setUp, and the heartbeat test expects them back
     * within 1e-6.
     */
    private static final double LAT = 30.2741;
    private static final double LNG = 120.1551;

    private static StubServer server;
    /** The server's long connection. */
    private static LongConnection longConnection;

    /**
     * The list is copy-on-write, so the wait predicates can iterate it while subscribers append
     * without a ConcurrentModificationException.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private ServiceController<SocketService> controller;
    private SocketService service;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
        longConnection = server.longConnection();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        longConnection.stop();
    }

    @Before
    public void setUp() {
        LoginFlow.agreedEarlier();
        // The position is set before the service is created, so every fix its client reports
        // carries it.
        AMapLocationClient.setCurrentPosition(LAT, LNG);
        EventBus.getDefault().register(this);
        controller = Robolectric.buildService(SocketService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        EventBus.getDefault().unregister(this);
        // Waiting for the disconnect keeps the next test's connection wait from passing on this
        // test's old connection.
        LoginFlow.waitFor("driver gone from the long connection", () -> !longConnection.isConnected(DRIVER));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        events.add(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    /** Logs in with the seed driver's phone and password, goes on duty, and connects. */
    private void loginOnDutyAndConnect() {
        LoginFlow.logInStored();
        // This blocks until the duty request's first result, so the driver is on duty before the
        // connect is asked for.
        service.mDutyRepository.reqOnDuty(false, null).toBlocking().first();
        EventBus.getDefault().post(new SocketEvent(1));
        LoginFlow.waitFor("driver on the long connection", () -> longConnection.isConnected(DRIVER));
    }

    @Test
    public void heartbeatUploadsThePosition() {
        loginOnDutyAndConnect();
        // Earlier uploads are counted so the assertions read the position at index before, which
        // is the first one added after this point.
        int before = server.state().positions(DRIVER).size();

        // This moves the virtual clock on by one heartbeat interval and runs the main-looper tasks
        // that fall due, the heartbeat among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.getHeartbeatInterval()));

        LoginFlow.waitFor("a position on the server", () -> server.state().positions(DRIVER).size() > before);
        JSONObject position = server.state().positions(DRIVER).get(before);
        assertEquals(LAT, position.getDoubleValue("lat"), 1e-6);
        assertEquals(LNG, position.getDoubleValue("lng"), 1e-6);
        assertEquals(DRIVER, position.getString("driverId"));
    }

    @Test
    public void pushedOrderReachesTheOrderEvent() {
        loginOnDutyAndConnect();

        JSONObject order = server.state().placeOrder(DRIVER, new JSONObject());

        OrderEvent event = waitForOrderEvent(20202);
        SocketPushContent content = (SocketPushContent) event.obj;
        assertEquals(order.getString("id"), content.orderId);
        assertEquals(Integer.valueOf(1), content.data.loops);
    }

    @Test
    public void pushedMessageIsSavedAndAnnounced() {
        loginOnDutyAndConnect();
        JSONObject message = new JSONObject();
        message.put("title", "系统通知");
        message.put("content", "明天早高峰加价");

        server.state().addMessage(DRIVER, message);

        LoginFlow.waitFor("a MessageEvent", () -> messageEvent() != null);
        // String.valueOf turns a null data1 into "null", so a missing payload fails the assertion
        // instead of throwing.
        assertTrue(String.valueOf(messageEvent().data1).contains("明天早高峰加价"));
    }

    @Test
    public void pushTheAppIgnoresPostsNothing() {
        loginOnDutyAndConnect();
        JSONObject ignored = new JSONObject();
        // The service is expected not to turn a push with this operateCode into an OrderEvent.
        ignored.put("operateCode", 60001);
        ignored.put("data", new JSONObject());

        server.state().push(DRIVER, ignored.toJSONString());
        server.state().placeOrder(DRIVER, new JSONObject());

        // pushes arrive in order, so once the order is here the first push has been handled
        waitForOrderEvent(20202);
        for (Object e : events) {
            assertFalse(e instanceof OrderEvent && ((OrderEvent) e).type == 60001);
        }
    }

    @Test
    public void reconnectsAfterTheConnectionDrops() {
        loginOnDutyAndConnect();

        longConnection.dropConnections();
        // This is checked at once, before the service could have reconnected; the order placed
        // after the reconnect shows that pushes flow on the new connection.
        assertFalse(longConnection.isConnected(DRIVER));
        LoginFlow.waitFor("driver back on the long connection", () -> longConnection.isConnected(DRIVER));
        server.state().placeOrder(DRIVER, new JSONObject());

        waitForOrderEvent(20202);
    }

    @Test
    public void logoutEndsTheConnectionOnTheNextTick() {
        loginOnDutyAndConnect();

        Application.getAppComponent().getUserRepository().logout();
        // The logout takes effect on the next heartbeat tick, so one interval is idled before
        // waiting for the disconnect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.getHeartbeatInterval()));

        LoginFlow.waitFor("driver off the long connection", () -> !longConnection.isConnected(DRIVER));
    }

    /**
     * Returns the first MessageEvent of type 1 in arrival order, or null while none has come;
     * waitFor polls it.
     */
    private MessageEvent messageEvent() {
        for (Object e : events) {
            if (e instanceof MessageEvent && ((MessageEvent) e).type == 1) {
                return (MessageEvent) e;
            }
        }
        return null;
    }

    private OrderEvent waitForOrderEvent(int type) {
        // A one-slot array is used because the lambda can only capture effectively final locals;
        // the predicate fills it with the first match in arrival order as soon as it finds one.
        OrderEvent[] found = new OrderEvent[1];
        LoginFlow.waitFor("OrderEvent " + type, () -> {
            for (Object e : events) {
                if (e instanceof OrderEvent && ((OrderEvent) e).type == type) {
                    found[0] = (OrderEvent) e;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
