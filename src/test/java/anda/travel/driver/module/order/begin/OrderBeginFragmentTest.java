/*
 * Places an order for driver D1 with sub status 20100 and opens it on the begin screen by its
 * ORDER_ID extra. It then slides the slide view across, confirms the SweetAlertDialog that
 * appears, and waits for the server's copy to reach sub status 20200. The stub server is shared by
 * the class.
 */
package anda.travel.driver.module.order.begin;

import android.content.Intent;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * The screen of an order taken and not begun: a slide across sets out to the passenger.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderBeginFragmentTest {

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
    public void slideAcrossSetsOutToThePassenger() {
        // The login is restored inside the test because this class has no @Before method.
        LoginFlow.logInStored();
        JSONObject order = new JSONObject();
        order.put("mainStatus", 20);
        order.put("subStatus", 20100);
        order.put("typeTime", 1);
        // placeOrder returns the stored order, and its generated "id" is what the screen is opened
        // with.
        String id = server.state().placeOrder("D1", order).getString("id");
        LoginFlow.slideAcross(LoginFlow.open(OrderBeginActivity.class, new Intent().putExtra("ORDER_ID", id))
                .findViewById(R.id.slide_view));
        LoginFlow.waitFor("the listener's question", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The dialog's confirm button is what lets the slide go through to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        // The test polls the same JSONObject it passed to placeOrder, so this only succeeds if the
        // stub server changes that object in place.
        LoginFlow.waitFor("set out on the server", () -> order.getIntValue("subStatus") == 20200);
    }
}
