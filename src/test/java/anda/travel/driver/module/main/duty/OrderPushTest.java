/*
 * Tests how the app reacts to pushes on the stub server's long connection. setUp logs in, puts the
 * driver on duty through the app's own duty repository and creates SocketService; tests then open
 * the main screen, which connects, and place orders or push raw messages from the server side. The
 * tests read back the same JSONObject they placed, so their checks depend on the server updating
 * that object in place. tearDown waits for the disconnect and clears the shared dispatch state,
 * the ongoing flag and trips with mainStatus 20.
 */
package anda.travel.driver.module.main.duty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.OrderDispatch;
import anda.travel.driver.module.main.home.HomeOngoingUtil;
import anda.travel.driver.module.order.popup.OrderPopupActivity;
import anda.travel.driver.socket.SocketService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import stubs.server.StubServer;

/**
 * What the duty bar does with the pushes of the long connection, the driver on duty and the main
 * screen open: a new order opens the popup, where the driver grabs or refuses it; an order
 * assigned to the driver completes their dispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {

    private static StubServer server;

    /**
     * Created in setUp and destroyed in tearDown; it is never started with a command.
     */
    private ServiceController<SocketService> service;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        LoginFlow.agreedEarlier();
        LoginFlow.logInStored();
        // Blocks on the first reply, so the server has the driver on duty before the service
        // connects.
        Application.getAppComponent().getDutyRepository().reqOnDuty(false, null).toBlocking().first();
        service = Robolectric.buildService(SocketService.class).create();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
        service.destroy();
        // Waiting for the server to see the disconnect keeps this test's connection from being
        // taken as the next test's.
        LoginFlow.waitFor("driver off the long connection", () -> !server.longConnection().isConnected("D1"));
        server.state().orders().removeIf(o -> o.getIntValue("mainStatus") == 20);
        // The refusal is kept on the OrderDispatch singleton, so it would carry into the next test
        // if not cleared here.
        OrderDispatch.getInstance().setRefused(false);
        HomeOngoingUtil.setOrderOngoing(false);
    }

    /** Opens the main screen, which connects the long connection. */
    private static void openMain() {
        LoginFlow.open(MainActivity.class, null);
        // Pushes go only to connected drivers, so an order placed before this point would not
        // arrive.
        LoginFlow.waitFor("driver on the long connection", () -> server.longConnection().isConnected("D1"));
    }

    /** Places an order for the driver on the server, which pushes it, and opens the popup it brings. */
    private static OrderPopupActivity popupOfNewOrder(JSONObject order) {
        openMain();
        // Each pushed order in this class carries typeTime 1.
        order.put("typeTime", 1);
        server.state().placeOrder("D1", order);
        return LoginFlow.open(OrderPopupActivity.class);
    }

    @Test
    public void newOrderOpensThePopupAndGrabbingAssignsIt() {
        JSONObject order = new JSONObject();

        popupOfNewOrder(order).findViewById(R.id.tv_grab).performClick();

        // Grabbing sets driverId to "D1" on the server's copy and moves the order to mainStatus
        // 20, which tearDown later removes.
        LoginFlow.waitFor("the order assigned", () -> "D1".equals(order.getString("driverId")));
        assertEquals(20, order.getIntValue("mainStatus"));
    }

    @Test
    public void refusingThePopupIsRecordedOnTheServer() {
        JSONObject order = new JSONObject();

        popupOfNewOrder(order).findViewById(R.id.img_close).performClick();

        // Refusing clears offeredTo, and the driver is the first entry of refusedBy.
        LoginFlow.waitFor("the offer withdrawn", () -> order.getString("offeredTo") == null);
        assertEquals("D1", order.getJSONArray("refusedBy").getString(0));
    }

    @Test
    public void anOrderPushedMoreThanFiveSecondsAfterARefusalOpensThePopup() {
        // The main screen is built here rather than through openMain, so the finally block can
        // close it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            LoginFlow.waitFor("driver on the long connection", () -> server.longConnection().isConnected("D1"));
            JSONObject order = new JSONObject();
            order.put("typeTime", 1);
            server.state().placeOrder("D1", order);
            LoginFlow.open(OrderPopupActivity.class).findViewById(R.id.img_close).performClick();
            // Moves the main looper's clock 6 seconds ahead, past the five-second window after a
            // refusal, without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

            server.state().placeOrder("D1", JSON.parseObject("{\"typeTime\":1}"));

            // No assertion follows; the test rests on LoginFlow.open finding this second popup.
            LoginFlow.open(OrderPopupActivity.class);
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void assignedOrderPushCompletesTheDispatch() {
        JSONObject dispatch = new JSONObject();
        dispatch.put("id", "DP1");
        dispatch.put("address", "杭州东站");
        // The driver's dispatch on the server, which the app loads when the main screen opens.
        server.state().driver("D1").put("dispatch", dispatch);
        openMain();
        // The push below must arrive after the app holds the dispatch, otherwise there would be
        // nothing for it to complete.
        LoginFlow.waitFor("the dispatch shown", () -> Application.getAppComponent().getDispatchRepository().getDispatch() != null);
        JSONObject order = new JSONObject();
        order.put("mainStatus", 20);
        order.put("subStatus", 20100);
        order.put("typeTime", 1);
        // The message is built by hand with operateCode 20208 and the id that placeOrder returns
        // for the stored order.
        String push = "{\"operateCode\":20208,\"data\":{\"orderId\":\"" + server.state().placeOrder("D1", order).getString("id") + "\"}}";

        server.state().push("D1", push);

        // The dispatch is seen as completed when the server's driver record no longer holds it.
        LoginFlow.waitFor("the dispatch completed", () -> server.state().driver("D1").get("dispatch") == null);
    }
}
