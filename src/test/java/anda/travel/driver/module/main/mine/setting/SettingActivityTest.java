package anda.travel.driver.module.main.mine.setting;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The upgrade from the settings, when the new version cannot be downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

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
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void aFailedDownloadIsNotHandedToTheInstaller() {
        JSONObject upgrade = server.state().config().getJSONObject("upgrade");
        upgrade.put("version", "2");
        upgrade.put("updUrl", "http://127.0.0.1:1/download");
        LoginFlow.open(SettingActivity.class, null).findViewById(R.id.tv_update).performClick();

        for (int i = 0; i < 100; i++) {
            LoginFlow.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertFalse(next != null && "application/vnd.android.package-archive".equals(next.getType()));
            LoginFlow.pause(20);
        }
    }
}
