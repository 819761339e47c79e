/*
 * Places a fixed-price order for driver D1 at sub status 20500 with a single 50.00 item, then
 * opens the price check screen for it. Each extra is raised by one yuan before the slide confirms
 * the fare. The server's order should then reach main status 30 with total 53.0 and four cost
 * items. It should also carry a recording report whose first entry gives the failure 权限未开启.
 */
package anda.travel.driver.module.order.price;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.vo.OrderVO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The fixed-price confirmation at the end of a trip: the driver adds the extras and slides to
 * confirm; the trip's recording (none here) is reported first.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCheckActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void aFixedPriceIsConfirmedWithTheExtras() {
        LoginFlow.logInStored();
        // The order is parsed from JSON in one go; fixedPriceStatus 1 and a single 一口价 item of
        // 50.00 are the fixed price the screen starts from.
        JSONObject order = JSON.parseObject("{\"mainStatus\":20,\"subStatus\":20500,\"fixedPriceStatus\":1,"
                + "\"totalFare\":50.0,\"orderCostItemBean\":[{\"item\":\"一口价\",\"cost\":\"50.00\"}]}");
        server.state().placeOrder("D1", order);
        // the fare screen as the trip's end opens it
        OrderVO vo = OrderVO.createFrom(Application.getAppComponent().getOrderRepository()
                .reqOrderDetail(order.getString("id"), true).toBlocking().first());
        // The screen is started with the id and the fetched OrderVO, in the way the end of a trip
        // starts it; LoginFlow.open then takes the started activity.
        PriceCheckActivity.start(RuntimeEnvironment.getApplication(), vo.id, vo);
        PriceCheckActivity screen = LoginFlow.open(PriceCheckActivity.class);
        // mTvPrice is filled in after the screen loads, so the test waits for text there before
        // adding extras.
        LoginFlow.waitFor("the fixed price", () -> screen.mTvPrice.length() > 0);

        // one yuan each of highway, bridge and parking
        for (int id : new int[]{R.id.pm_highway, R.id.pm_bridge, R.id.pm_parking}) {
            screen.findViewById(id).findViewById(R.id.imgPlus).performClick();
            // Idling the main looper after each click lets that click's posted work finish before
            // the next plus is pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        LoginFlow.slideAcross(screen.findViewById(R.id.slide_view));

        LoginFlow.waitFor("the fare confirmed", () -> order.getIntValue("mainStatus") == 30);
        // 50.0 plus one yuan each for highway, bridge and parking gives 53.0.
        assertEquals(53.0, order.getDoubleValue("totalFare"), 0.001);
        // Four items: the fixed price plus one for each of the three extras.
        assertEquals(4, order.getJSONArray("orderCostItemBean").size());
        // with no recording the failure is reported alone
        LoginFlow.waitFor("the recording reported", () -> order.getJSONArray("recordings") != null);
        assertEquals("权限未开启", order.getJSONArray("recordings").getJSONObject(0).getString("failure"));
    }
}
