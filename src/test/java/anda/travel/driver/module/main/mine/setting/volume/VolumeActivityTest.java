/*
 * Checks that the broadcast volume mode chosen in the settings is drawn in the main blue colour
 * and still drawn that way after the screen is closed and opened again from the settings. Each
 * mode is a TextView, and its current text colour is what the test compares.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.main.mine.setting.SettingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.core.content.ContextCompat;
import stubs.server.StubServer;

/**
 * The broadcast volume from the settings: the chosen mode is drawn as chosen, and stays chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {

    /**
     * Shared by the class; the login in setUp needs it running.
     */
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

    @Test
    public void theFixedVolumeChosenIsDrawnAsChosenOnReturn() {
        SettingActivity setting = LoginFlow.open(SettingActivity.class, null);
        setting.findViewById(R.id.tv_volume).performClick();
        VolumeActivity volume = LoginFlow.open(VolumeActivity.class);
        TextView fixed = volume.findViewById(R.id.tv_immobilization_volume);
        // The colour of a chosen mode; before the tap the fixed mode must not have it.
        int chosen = ContextCompat.getColor(volume, R.color.main_blue);
        assertNotEquals(chosen, fixed.getCurrentTextColor());

        fixed.performClick();
        assertEquals(chosen, fixed.getCurrentTextColor());
        // Choosing fixed leaves the system mode unchosen, so only one mode has the colour at a
        // time.
        assertNotEquals(chosen, volume.<TextView>findViewById(R.id.tv_system_volume).getCurrentTextColor());

        LoginFlow.pause(450); // past the settings' double-tap guard
        // Runs pending main-thread work, such as closing the volume screen, before settings is
        // tapped again.
        LoginFlow.idle();
        setting.findViewById(R.id.tv_volume).performClick();
        TextView reopened = LoginFlow.open(VolumeActivity.class).findViewById(R.id.tv_immobilization_volume);
        // A new instance draws fixed as chosen, so the choice was stored and did not live only in
        // the closed screen.
        assertEquals(chosen, reopened.getCurrentTextColor());
    }
}
