/*
 * Opens trips of driver D1 in progress through Navigate.openOrderByStatus, the same way the order
 * list does. It covers billing for a late passenger, both straight away and after the free wait
 * ends. It also covers a pushed change of destination that the navigation follows, and cancelling
 * through the order detail. A final test checks the distance from LineCalculateImpl. Tests that
 * need pushes call connect() first to create the SocketService. tearDown destroys that service and
 * waits until D1 is off the long connection, so the next test starts disconnected.
 */
package anda.travel.driver.module.order.ongoing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.code.CodeInput2;
import anda.travel.driver.widget.dialog.ChangeDestDialog;
import anda.travel.view.HeadView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;


import stubs.server.StubServer;

/**
 * A trip under way: late billing while the driver waits, the passenger's change of destination
 * (which the navigation follows), and cancelling through the trip's order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderOngoingActivityTest {

    private static StubServer server;

    /**
     * Set only by connect(), so tearDown skips the service teardown for tests that never
     * connected.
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
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
        if (service != null) {
            service.destroy();
            // Waiting here keeps a lingering connection from carrying over into the next test.
            LoginFlow.waitFor("driver off the long connection", () -> !server.longConnection().isConnected("D1"));
        }
    }

    /** Starts the push service, which connects the driver to the long connection. */
    private void connect() throws Exception {
        // freshPreferences runs before agreedEarlier, so the agreement set here follows it rather
        // than preceding it.
        LoginFlow.freshPreferences();
        LoginFlow.agreedEarlier();
        service = Robolectric.buildService(SocketService.class).create();
        // The SocketEvent is posted after the service is created, and the test then waits for D1
        // to show as connected on the stub server.
        EventBus.getDefault().post(new SocketEvent(1));
        LoginFlow.waitFor("driver on the long connection", () -> server.longConnection().isConnected("D1"));
    }

    /** Places a trip of the seed driver at the sub state given and opens it as the order list does. */
    private OrderOngoingActivity openTrip(JSONObject order, int subStatus) {
        // putAll overwrites any of these keys the caller set, so callers supply only the extra
        // fields, such as drvArrTime or changeDest.
        order.putAll(JSON.parseObject("{\"mainStatus\":20,\"originAddress\":\"杭州东站\",\"originLat\":30.2741,"
                + "\"originLng\":120.1551,\"destAddress\":\"西湖文化广场\",\"destLat\":30.245,\"destLng\":120.209}"));
        order.put("subStatus", subStatus);
        server.state().placeOrder("D1", order);
        // The detail is fetched synchronously with toBlocking().first(), so the OrderVO exists
        // before the navigation picks a screen from its status.
        OrderVO vo = OrderVO.createFrom(Application.getAppComponent().getOrderRepository()
                .reqOrderDetail(order.getString("id"), true).toBlocking().first());
        Navigate.openOrderByStatus(RuntimeEnvironment.getApplication(), vo);
        return LoginFlow.open(OrderOngoingActivity.class);
    }

    @Test
    public void aPassengerLatePastTheFreeWaitIsBilled() {
        JSONObject order = new JSONObject();
        // Arrived 10 minutes ago with a 5-minute free wait, so the wait is 5 minutes past its end
        // and tv_late should already be visible.
        order.put("drvArrTime", System.currentTimeMillis() - 10 * 60_000L);
        order.put("freeWaitTime", 5 * 60_000L);
        View late = openTrip(order, 20300).findViewById(R.id.tv_late);

        assertEquals(View.VISIBLE, late.getVisibility());
        late.performClick();
        LoginFlow.waitForToast("开始计算超时等待费");
        // Tapping tv_late is expected to set isLateBilling to 3 on the server's order.
        assertEquals(3, order.getIntValue("isLateBilling"));
    }

    @Test
    public void theEndOfTheFreeWaitIsPushedAndTheBilledWaitCharged() throws Exception {
        connect();
        JSONObject order = new JSONObject();
        // Arrived just now with 10 minutes free, so tv_late starts GONE.
        order.put("drvArrTime", System.currentTimeMillis());
        order.put("freeWaitTime", 10 * 60_000L);
        order.put("passengerPhone", "13900001234");
        OrderOngoingActivity trip = openTrip(order, 20300);
        View late = trip.findViewById(R.id.tv_late);
        assertEquals(View.GONE, late.getVisibility());

        order.put("freeWaitTime", 0L); // the free wait runs out
        // The change was made only in the server's data, so the screen must pick it up by itself
        // before tv_late becomes visible.
        LoginFlow.waitFor("late billing offered", () -> late.getVisibility() == View.VISIBLE);
        late.performClick();
        LoginFlow.waitFor("late billing started", () -> order.getIntValue("isLateBilling") == 3);
        order.put("lateBillingTime", order.getLongValue("lateBillingTime") - 3 * 60_000L); // three minutes billed
        LoginFlow.slideAcross(trip.findViewById(R.id.slide_view));
        // The code typed, "1234", matches the last four digits of the passengerPhone set above.
        ShadowDialog.getLatestDialog().<CodeInput2>findViewById(R.id.code_input).setText("1234");
        LoginFlow.waitFor("the passenger aboard", () -> order.getIntValue("subStatus") == 20400);
        LoginFlow.slideAcross(trip.findViewById(R.id.slide_view));
        PriceInputActivity fare = LoginFlow.open(PriceInputActivity.class);
        // A fare of 30 is typed. With three billed minutes the expected total is 30 + 3 × 0.50 =
        // 31.50.
        LoginFlow.type(fare, R.id.et_price, "30");
        LoginFlow.slideAcross(fare.findViewById(R.id.slide_view));

        LoginFlow.waitFor("the fare set", () -> order.getIntValue("mainStatus") == 30);
        assertEquals(31.5, order.getDoubleValue("totalFare"), 0.001); // three minutes at 0.50
        // Index 1 is the second cost item, which is expected to be the waiting fee.
        assertEquals("等待费", order.getJSONArray("orderCostItemBean").getJSONObject(1).getString("item"));
    }

    @Test
    public void aConfirmedChangeOfDestinationMovesItAndTheNavigation() throws Exception {
        connect();
        LatLng driver = new LatLng(30.2741, 120.1551);
        LatLng airport = new LatLng(30.2295, 120.4344);
        // The driver's saved position is the trip's origin, which is where the distance shown in
        // tv_left is measured from.
        LoginFlow.users().saveLatLng(driver);
        JSONObject order = new JSONObject();
        order.put("changeDest", JSON.parseObject("{\"changeDestId\":\"CD1\",\"dest\":"
                + "{\"destAddress\":\"萧山国际机场\",\"destLat\":30.2295,\"destLng\":120.4344}}"));
        OrderOngoingActivity trip = openTrip(order, 20400);
        trip.findViewById(R.id.tv_navigate).performClick();
        TextView left = trip.findViewById(R.id.tv_left);
        // The test waits until tv_left ends in 公里, which shows a distance to the first destination
        // has been worked out.
        LoginFlow.waitFor("the way to the destination", () -> left.getText().toString().endsWith("公里"));

        // the server pushes the passenger's change (20209), which PushManager hands to the trip
        JSONObject change = order.getJSONObject("changeDest");
        // The destination is cloned, so adding changeDestId and orderId does not alter the
        // changeDest stored on the order.
        JSONObject data = change.getJSONObject("dest").clone();
        data.put("changeDestId", change.getString("changeDestId"));
        data.put("orderId", order.getString("id"));
        server.state().push("D1", "{\"operateCode\":20209,\"data\":" + data + "}");
        LoginFlow.waitFor("the change shown", () -> ShadowDialog.getLatestDialog() instanceof ChangeDestDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        LoginFlow.waitFor("the new destination", () -> "萧山国际机场".equals(order.getString("destAddress")));

        // The straight-line distance in metres is divided by 1000 and truncated by the int cast;
        // for example, 27,400 m gives "27". tv_left must then start with that number.
        String km = String.valueOf((int) (AMapUtils.calculateLineDistance(driver, airport) / 1000));
        LoginFlow.waitFor("the way to the new destination", () -> left.getText().toString().startsWith(km));
    }

    @Test
    public void cancellingFromTheTripsDetailCancelsTheOrder() {
        JSONObject order = new JSONObject();
        order.put("drvArrTime", System.currentTimeMillis());
        TextView view = openTrip(order, 20300).<HeadView>findViewById(R.id.head_view).getRightTextView();
        // The header's right-hand text must be visible on a trip at sub status 20300 before it can
        // be tapped.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();

        // on the detail, a long press on its next step cancels an order whose passenger is not aboard
        TextView next = LoginFlow.open(OrderDetailActivity.class).<HeadView>findViewById(R.id.head_view).getRightTextView();
        next.performLongClick();
        OrderCancelActivity cancel = LoginFlow.open(OrderCancelActivity.class);
        View reasons = cancel.findViewById(R.id.recycler_view);
        // The test waits until a reason row exists. findViewById then returns the first match, so
        // the first reason is the one chosen.
        LoginFlow.waitFor("the reasons", () -> reasons.findViewById(R.id.layout) != null);
        reasons.findViewById(R.id.layout).performClick();
        cancel.findViewById(R.id.tv_submit).performClick();

        LoginFlow.waitFor("the order cancelled", () -> order.getIntValue("mainStatus") == 90);
        // The first reason in the server's list is expected to be 乘客未到上车点.
        assertEquals("乘客未到上车点", order.getString("cancelReason"));
    }

    @Test
    public void aSteadyDriveCountsItsRealDistance() {
        // The calculator is used directly, with no screen, so this test needs neither the service
        // nor the server.
        LineCalculateImpl calculator = new LineCalculateImpl(null, "O1");
        // three points 0.009 degrees (about 1 km) and 100 s apart, at an even 10 m/s
        for (int i = 0; i < 3; i++) {
            PointEntity point = new PointEntity();
            point.setLat(30 + i * 0.009);
            point.setLon(120);
            point.setLoctime(i * 100_000L);
            point.setAccuracy(10);
            calculator.addPoint(point);
        }

        // Latitudes 30 and 30.018 span the three points; the total is expected to lie within 2 m
        // of that straight line.
        double metres = AMapUtils.calculateLineDistance(new LatLng(30, 120), new LatLng(30.018, 120));
        assertEquals(metres, calculator.queryTotalDistance(), 2);
    }
}
