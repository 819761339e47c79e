package anda.travel.driver.module.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import anda.travel.driver.module.main.MainActivity;
import anda.travel.utils.NumberUtil;
import anda.travel.driver.module.login.LoginFlow;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import androidx.fragment.app.Fragment;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * The home page of the main screen: the driver's day as the server counts it, and the trip in
 * progress.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static StubServer server;

    private ActivityController<MainActivity> screen;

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
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        RxJavaHooks.reset();
        HomeOngoingUtil.setOrderOngoing(false);
    }

    @Test
    public void showsTodaysOrdersIncomeAndTheTripInProgress() {
        JSONObject done = new JSONObject();
        done.put("mainStatus", 40);
        done.put("subStatus", 40100);
        done.put("finishTime", System.currentTimeMillis());
        done.put("drvTotalFare", 30.5);
        server.state().placeOrder("D1", done);
        JSONObject ongoing = new JSONObject();
        ongoing.put("mainStatus", 20);
        ongoing.put("subStatus", 20200);
        ongoing.put("originAddress", "杭州东站");
        ongoing.put("destAddress", "西湖文化广场");
        server.state().placeOrder("D1", ongoing);

        MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = find(main, HomeFragment.class);

        // the orders finished today, the one above among them, as the server keeps them
        int count = 0;
        double income = 0;
        for (JSONObject o : server.state().ordersOf("D1")) {
            if (o.getIntValue("mainStatus") == 40 && o.getLongValue("finishTime") >= startOfDay()) {
                count++;
                income += o.getDoubleValue("drvTotalFare");
            }
        }
        assertTrue(count >= 1);
        assertEquals(String.valueOf(count), home.viewHolder.mTvLeft.getText().toString());
        assertEquals(NumberUtil.formatPriceBoxed(income), home.viewHolder.mTvRight.getText().toString());
        assertEquals(View.VISIBLE, home.viewHolder.mLayoutOrder.getVisibility());
        assertEquals("杭州东站", home.viewHolder.mTvStart.getText().toString());
        assertTrue("the ongoing trip is offered", isShowing("您有订单仍在进行中"));
        assertTrue(HomeOngoingUtil.isOrderOngoing());
    }

    private static long startOfDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static boolean isShowing(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SweetAlertDialog && d.isShowing()
                    && title.equals(((SweetAlertDialog) d).getTitleText())) {
                return true;
            }
        }
        return false;
    }

    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
