/*
 * Runs the app end to end under Robolectric against an in-process stub server and prints what each
 * screen shows. The class setup starts the server and points the app's host property at it before
 * any activity is built. start then loops: waitForNext runs the main looper until the current
 * screen starts another activity, and that activity is built from the intent and printed. The run
 * ends once a screen opens nothing within about ten seconds. The login screen is filled in only
 * the first time it appears, and only when -Dphone is given.
 */
package anda.travel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anda.travel.driver.common.Application;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.socket.SocketService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The start command of the README, not a test: starts stubs/server in-process, opens LaunchActivity
 * under Robolectric and follows the screens it opens, printing each one and the texts it shows.
 * With -Dphone=... -Dpassword=... it logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Shared by the class setup and teardown, which start and stop it around the run.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The port comes from -Dport; 0 is passed when the property is absent.
        server = StubServer.start(Integer.getInteger("port", 0));
        // This must be set before any activity is built so that the app talks to the stub.
        System.setProperty(Application.HOST_PROPERTY, server.url());
        System.out.println("stub server: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws InterruptedException {
        // the agreement was accepted on an earlier start
        LoginFlow.agreedEarlier();

        // setup drives the launch activity through create, start and resume, so its first
        // navigation request may already be queued.
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Robolectric starts no service by itself: the one the launch asked for comes up
        Robolectric.buildService(SocketService.class).create();
        show(screen);
        String phone = System.getProperty("phone");
        // Each started activity becomes the current screen and earlier ones stay alive. The loop
        // ends when waitForNext returns null.
        for (Intent next = waitForNext(screen); next != null; next = waitForNext(screen)) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            show(screen);
            if (screen instanceof LoginActivity && phone != null) {
                logIn(screen, phone, System.getProperty("password", ""));
                // Clearing the phone makes any later login screen only print, not log in again.
                phone = null;
            }
        }
    }

    /**
     * Fills in phone and password (empty when -Dpassword is absent), ticks the agreement checkbox
     * and taps login. The next waitForNext picks up whatever screen the login opens.
     */
    private static void logIn(Activity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb_select)).setChecked(true);
        screen.findViewById(R.id.btn_login).performClick();
        System.out.println("  logging in as " + phone);
    }

    /**
     * Runs the main thread for up to ten seconds of real time until the screen opens another one.
     */
    private static Intent waitForNext(Activity screen) throws InterruptedException {
        // 200 rounds with a 50 ms sleep give about ten seconds of real time, plus the time spent
        // idling.
        for (int i = 0; i < 200; i++) {
            // idle runs every task queued on the main thread, including results posted from
            // background work.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Each call takes one started intent off Robolectric's queue. An intent with no
            // component is dropped and polling goes on.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // On timeout the looper is drained once more and the screen is printed again, so texts
        // filled in by late responses appear.
        shadowOf(Looper.getMainLooper()).idle();
        show(screen);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The component's class must be on the test classpath, or an IllegalStateException
            // ends the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + "  " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped and the rest are trimmed, so " OK " is recorded as
            // "OK".
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
