package anda.travel.driver.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.login.LoginFlow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import androidx.fragment.app.Fragment;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/**
 * The mine page: the driver's name, car and rating from the server, and the settings it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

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
    }

    @Test
    public void showsTheDriverAndOpensSettings() {
        MainActivity main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idle();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }

        assertEquals("张师傅", mine.tv_driver_name.getText().toString());
        assertEquals("浙A12345", mine.tv_licence_plate.getText().toString());
        TextView score = mine.getView().findViewById(R.id.tv_score);
        assertEquals("4.9分", score.getText().toString());

        mine.rl_setting.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
