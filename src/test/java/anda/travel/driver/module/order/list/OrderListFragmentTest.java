/*
 * Tops driver D1 up to twelve orders, each with main status 40 and a newer departTime for each
 * lower index. It then opens the main screen and checks that the order list holds the first ten
 * orders, newest first. A load-more call should bring it to twelve. RxJava's IO scheduler is
 * swapped for an immediate one so requests complete before the assertions.
 */
package anda.travel.driver.module.order.list;

import static org.junit.Assert.assertEquals;


import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.login.LoginFlow;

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


import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * The order list of the main screen, ten orders a page: the first page on opening, the next one
 * when the driver pulls for more.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    private static StubServer server;

    /**
     * Stays null if a test fails before building the screen; tearDown checks for that before
     * destroying it.
     */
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
        // With the IO scheduler made immediate, work subscribed on it runs on the test thread;
        // tearDown resets the hooks so other classes are not affected.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        RxJavaHooks.reset();
    }

    @Test
    public void showsTheFirstPageThenLoadsTheNext() {
        // The seed may already hold orders for D1. For example, with 2 seeded orders the loop adds
        // 10, making 12; if 12 or more are seeded, it adds none.
        int before = server.state().ordersOf("D1").size();
        for (int i = 0; i < 12 - before; i++) {
            JSONObject order = new JSONObject();
            order.put("mainStatus", 40);
            order.put("subStatus", 40100);
            // Index i departs i minutes before now, so "起点0" is the newest and is expected first.
            order.put("departTime", System.currentTimeMillis() - i * 60_000L);
            order.put("originAddress", "起点" + i);
            server.state().placeOrder("D1", order);
        }

        MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        OrderListFragment list = LoginFlow.page(main, OrderListFragment.class);

        // Twelve orders but only ten shown, so the first page is capped at ten.
        assertEquals(10, list.adapter.getAll().size());
        assertEquals("起点0", list.adapter.getAll().get(0).getOriginAddress());

        list.onLoadMore(list.mSrlContent);
        // Idling after onLoadMore lets the second page's results reach the adapter before the
        // count is checked.
        LoginFlow.idle();
        assertEquals(12, list.adapter.getAll().size());
    }
}
