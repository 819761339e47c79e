/*
 * Runs LaunchActivity under Robolectric with RxJava's io work made immediate and its computation
 * scheduler replaced by a TestScheduler, so the launch's delays and the ad countdown move only
 * when a test advances the clock. Each test builds the launch and makes sure a SocketService
 * instance exists. It then moves the clock one second past the ready delay and reads the next
 * started intent from the activity's shadow. setUp marks the agreement as accepted and sets the
 * ad's warnStatus to 0 on the server. tearDown destroys what was built and resets the hooks.
 */
package anda.travel.driver.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.login.protocol.ProtocolActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.utils.SP;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import stubs.server.StubServer;

/**
 * The start: LaunchActivity fetches the system config and the launch ad from stubs/server, waits
 * for SocketService, and goes on to LoginActivity or MainActivity; an ad with warnStatus 1 first
 * counts down "跳过 N".
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static StubServer server;

    /**
     * The clock of the launch's delays and countdown; the requests run on the calling thread.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Kept so tearDown can destroy what each test built; both stay null in a test that built none.
     */
    private ActivityController<LaunchActivity> launch;
    private ServiceController<SocketService> socket;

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
        // Set before any launch is built, since the hooks only take effect when code asks
        // Schedulers for io or computation.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        LoginFlow.agreedEarlier();
        // The countdown test sets warnStatus to 1 on the shared server state; putting 0 here keeps
        // other tests from counting down.
        server.state().ad().put("warnStatus", 0);
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy in the order Android would, so the activity tears down what it
        // set up.
        if (launch != null) launch.pause().stop().destroy();
        if (socket != null) socket.destroy();
        // Restores the real schedulers for whatever runs next.
        RxJavaHooks.reset();
    }

    @Test
    public void withoutLoginEndsOnLoginScreen() {
        LaunchActivity activity = startLaunch();

        passReadyDelay();

        assertNextScreen(activity, LoginActivity.class);
    }

    @Test
    public void withStoredLoginEndsOnMainScreen() {
        LoginFlow.logInStored();
        // Confirms the stored login took before the launch reads it.
        assertTrue(LoginFlow.users().isLogin());

        LaunchActivity activity = startLaunch();
        passReadyDelay();

        assertNextScreen(activity, MainActivity.class);
    }

    @Test
    public void adWithWarnStatusOneCountsDownBeforeMovingOn() {
        server.state().ad().put("warnStatus", 1);
        LaunchActivity activity = startLaunch();
        passReadyDelay();
        TextView jump = activity.findViewById(R.id.tv_jump);

        // Five ticks show 跳过 5 down to 跳过 1 with no next screen; the sixth shows 跳过 0 and starts
        // the login screen, so the ad holds for six seconds of clock after the ready delay.
        for (int left = 5; left >= 1; left--) {
            tick();
            assertEquals(View.VISIBLE, jump.getVisibility());
            assertEquals("跳过 " + left, jump.getText().toString());
            assertNull("still on the ad with " + left + " left", shadowOf(activity).getNextStartedActivity());
        }
        tick();
        assertEquals("跳过 0", jump.getText().toString());
        assertNextScreen(activity, LoginActivity.class);
    }

    @Test
    public void firstInstallAsksForTheAgreementThenGoesOn() {
        Context context = RuntimeEnvironment.getApplication();
        // false makes the launch treat this start as a first install and open the agreement screen
        // before anything else.
        SP.getInstance(context).putBoolean("FIRST_INSTALL", false);
        socket = Robolectric.buildService(SocketService.class).create();
        launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent protocol = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        // Only stopped, not destroyed, so the same launch can be restarted after the agreement.
        launch.pause().stop();

        ProtocolActivity agreement = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        agreement.findViewById(R.id.tv_agree).performClick();
        assertTrue(agreement.isFinishing());
        // Agreeing sets FIRST_INSTALL to true, the same value agreedEarlier leaves.
        assertTrue(SP.getInstance(context).getBoolean("FIRST_INSTALL"));

        // Restarting and resuming brings the same launch back to the foreground, after which it
        // must still reach the login screen.
        launch.restart().resume();
        LoginFlow.idle();
        passReadyDelay();
        assertNextScreen(launch.get(), LoginActivity.class);
    }

    /**
     * Opens the launch screen and lets SocketService report that it is ready.
     */
    private LaunchActivity startLaunch() {
        launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // A SocketService that is already running is reused; otherwise one is created here.
        if (!SocketService.isRunning()) {
            // the service the launch started comes up
            socket = Robolectric.buildService(SocketService.class).create();
        }
        LoginFlow.idle();
        return launch.get();
    }

    /**
     * The launch waits a second after the service is ready, then asks for the ad.
     */
    private void passReadyDelay() {
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS);
        LoginFlow.idle();
    }

    private void tick() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        LoginFlow.idle();
    }

    /**
     * Passes only if a started intent targets the given class and the launch is finishing.
     */
    private static void assertNextScreen(LaunchActivity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
