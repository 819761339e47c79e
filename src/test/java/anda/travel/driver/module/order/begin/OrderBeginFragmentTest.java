package anda.travel.driver.module.order.begin;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.widget.slide.SlideView;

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
        LoginFlow.logInStored();
        JSONObject order = new JSONObject();
        order.put("mainStatus", 20);
        order.put("subStatus", 20100);
        order.put("typeTime", 1);
        String id = server.state().placeOrder("D1", order).getString("id");
        SlideView slide = LoginFlow.open(OrderBeginActivity.class, new Intent().putExtra("ORDER_ID", id))
                .findViewById(R.id.slide_view);
        View thumb = slide.getChildAt(1);

        long now = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slide.getWidth(), 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slide.getWidth(), 0, 0));
        LoginFlow.waitFor("the listener's question", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        LoginFlow.waitFor("set out on the server", () -> order.getIntValue("subStatus") == 20200);
    }
}
