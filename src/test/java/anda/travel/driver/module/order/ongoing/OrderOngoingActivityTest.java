package anda.travel.driver.module.order.ongoing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.dialog.ChangeDestDialog;
import anda.travel.utils.SP;
import anda.travel.view.HeadView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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

import java.lang.reflect.Field;

import stubs.server.StubServer;

/**
 * A trip under way: late billing while the driver waits, the passenger's change of destination,
 * and cancelling through the trip's order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderOngoingActivityTest {

    private static StubServer server;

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
    }

    /** Places a trip of the seed driver at the sub state given and opens it as the order list does. */
    private OrderOngoingActivity openTrip(JSONObject order, int subStatus) {
        order.putAll(JSON.parseObject("{\"mainStatus\":20,\"originAddress\":\"杭州东站\",\"originLat\":30.2741,"
                + "\"originLng\":120.1551,\"destAddress\":\"西湖文化广场\",\"destLat\":30.245,\"destLng\":120.209}"));
        order.put("subStatus", subStatus);
        server.state().placeOrder("D1", order);
        OrderVO vo = OrderVO.createFrom(Application.getAppComponent().getOrderRepository()
                .reqOrderDetail(order.getString("id"), true).toBlocking().first());
        Navigate.openOrderByStatus(RuntimeEnvironment.getApplication(), vo);
        return LoginFlow.open(OrderOngoingActivity.class);
    }

    @Test
    public void aPassengerLatePastTheFreeWaitIsBilled() {
        JSONObject order = new JSONObject();
        order.put("drvArrTime", System.currentTimeMillis() - 10 * 60_000L);
        order.put("freeWaitTime", 5 * 60_000L);
        View late = openTrip(order, 20300).findViewById(R.id.tv_late);

        assertEquals(View.VISIBLE, late.getVisibility());
        late.performClick();
        LoginFlow.waitForToast("开始计算超时等待费");
        assertEquals(3, order.getIntValue("isLateBilling"));
    }

    @Test
    public void aConfirmedChangeOfDestinationMovesIt() throws Exception {
        JSONObject order = new JSONObject();
        order.put("changeDest", JSON.parseObject("{\"changeDestId\":\"CD1\",\"dest\":{\"destAddress\":\"萧山国际机场\"}}"));
        openTrip(order, 20400);
        // the long connection, as the main screen connects it; SP.getInstance keeps the application
        // of the first test that asked for it, where the push client reads the driver's id: begin anew
        Field sp = SP.class.getDeclaredField("instance");
        sp.setAccessible(true);
        sp.set(null, null);
        LoginFlow.agreedEarlier();
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        EventBus.getDefault().post(new SocketEvent(1));
        LoginFlow.waitFor("driver on the long connection", () -> server.longConnection().isConnected("D1"));

        // the server pushes the passenger's change (20209), which PushManager hands to the trip
        JSONObject change = order.getJSONObject("changeDest");
        JSONObject data = change.getJSONObject("dest").clone();
        data.put("changeDestId", change.getString("changeDestId"));
        data.put("orderId", order.getString("id"));
        server.state().push("D1", "{\"operateCode\":20209,\"data\":" + data + "}");
        LoginFlow.waitFor("the change shown", () -> ShadowDialog.getLatestDialog() instanceof ChangeDestDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        LoginFlow.waitFor("the new destination", () -> "萧山国际机场".equals(order.getString("destAddress")));
        service.destroy();
    }

    @Test
    public void cancellingFromTheTripsDetailCancelsTheOrder() {
        JSONObject order = new JSONObject();
        order.put("drvArrTime", System.currentTimeMillis());
        TextView view = openTrip(order, 20300).<HeadView>findViewById(R.id.head_view).getRightTextView();
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();

        // on the detail, a long press on its next step cancels an order whose passenger is not aboard
        TextView next = LoginFlow.open(OrderDetailActivity.class).<HeadView>findViewById(R.id.head_view).getRightTextView();
        next.performLongClick();
        OrderCancelActivity cancel = LoginFlow.open(OrderCancelActivity.class);
        View reasons = cancel.findViewById(R.id.recycler_view);
        LoginFlow.waitFor("the reasons", () -> reasons.findViewById(R.id.layout) != null);
        reasons.findViewById(R.id.layout).performClick();
        cancel.findViewById(R.id.tv_submit).performClick();

        LoginFlow.waitFor("the order cancelled", () -> order.getIntValue("mainStatus") == 90);
        assertEquals("乘客未到上车点", order.getString("cancelReason"));
    }
}
