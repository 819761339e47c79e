/*
 * Checks the main screen's home page against a stub server shared by the class. One test places a
 * finished order and a trip in progress, then compares the page's counters with a count recomputed
 * from the server's orders and checks the trip panel and its dialog. The other test sets the fixed
 * volume in the settings, changes the music stream volume, and posts the event that shows the rest
 * reminder. tearDown closes the screen, restores RxJava's schedulers and clears the static ongoing
 * flag, which the first test sets.
 */
package anda.travel.driver.module.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import anda.travel.driver.R;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.utils.NumberUtil;
import anda.travel.driver.module.login.LoginFlow;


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
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * The home page of the main screen: the driver's day as the server counts it, the trip in
 * progress, and the rest reminder spoken at the volume chosen in the settings.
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
        // IO work runs on the calling thread, so the page is filled in by the time setup()
        // returns.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        RxJavaHooks.reset();
        // The ongoing-trip flag is static and survives the activity, so it is cleared for the next
        // test.
        HomeOngoingUtil.setOrderOngoing(false);
        LoginFlow.closeAll();
    }

    @Test
    public void showsTodaysOrdersIncomeAndTheTripInProgress() {
        JSONObject done = new JSONObject();
        done.put("mainStatus", 40);
        done.put("subStatus", 40100);
        // Finished now, so it counts toward today's totals.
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
        HomeFragment home = LoginFlow.page(main, HomeFragment.class);

        // the orders finished today, the one above among them, as the server keeps them
        int count = 0;
        double income = 0;
        // The expected values come from the server's list, not from constants, because orders from
        // other tests may be on it too. With only this order, count is 1 and income is 30.5,
        // formatted through formatPriceBoxed the same way the page formats it.
        for (JSONObject o : server.state().ordersOf("D1")) {
            if (o.getIntValue("mainStatus") == 40 && o.getLongValue("finishTime") >= startOfDay()) {
                count++;
                income += o.getDoubleValue("drvTotalFare");
            }
        }
        // Makes sure the order placed above was among those counted.
        assertTrue(count >= 1);
        assertEquals(String.valueOf(count), home.viewHolder.mTvLeft.getText().toString());
        assertEquals(NumberUtil.formatPriceBoxed(income), home.viewHolder.mTvRight.getText().toString());
        assertEquals(View.VISIBLE, home.viewHolder.mLayoutOrder.getVisibility());
        assertEquals("杭州东站", home.viewHolder.mTvStart.getText().toString());
        // The trip in progress is also offered in a dialog, found by its title.
        assertTrue("the ongoing trip is offered", LoginFlow.shownDialog("您有订单仍在进行中") != null);
        assertTrue(HomeOngoingUtil.isOrderOngoing());
    }

    @Test
    public void speaksAtTheFixedVolumeChosenInTheSettings() throws Exception {
        // Fresh preferences, so a volume choice stored by an earlier test does not decide this
        // one.
        LoginFlow.freshPreferences();
        VolumeActivity volume = LoginFlow.open(VolumeActivity.class, null);
        volume.findViewById(R.id.tv_immobilization_volume).performClick();
        volume.<SeekBar>findViewById(R.id.seek_bar).setProgress(3);
        AudioManager audio = (AudioManager) volume.getSystemService(Context.AUDIO_SERVICE);
        // Set to 10, away from the chosen 3, so the final assertion shows the app set the volume
        // itself.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        screen = Robolectric.buildActivity(MainActivity.class).setup();

        // what the long connection's heartbeat posts once the driver has been on duty too long
        EventBus.getDefault().post(new MessageEvent(4, Boolean.TRUE));
        assertEquals(View.VISIBLE, LoginFlow.page(screen.get(), HomeFragment.class).mTvFatigue.getVisibility());
        // The stream is back at the chosen level of 3, not at the 10 set above.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Local midnight today in milliseconds, in the default time zone, used as the lower bound of
     * finishTime.
     */
    private static long startOfDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
