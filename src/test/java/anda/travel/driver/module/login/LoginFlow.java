package anda.travel.driver.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.widget.code.CodeInput;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.SP;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import stubs.server.StubServer;

/**
 * The steps the account tests share: the stand-in server, the screens a step opens, and the
 * login through the login screen.
 */
public final class LoginFlow {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    public static final String ID_CARD = "110101199001011234";

    /** The screens a test opened, closed after it so none stays registered on the event bus. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private static StubServer server;

    private LoginFlow() {
    }

    /** Starts the stand-in server and points the app at it (before the application is created). */
    public static StubServer startServer() {
        server = StubServer.start(0);
        System.setProperty(Application.HOST_PROPERTY, server.url());
        return server;
    }

    /** Logs the seed driver in through the repository, as a login stored on an earlier start. */
    public static void logInStored() {
        HashMap<String, String> login = new HashMap<>();
        login.put("username", PHONE);
        login.put("grant_type", "password");
        login.put("password", md5(PASSWORD));
        users().reqLogin(login).toBlocking().first();
    }

    /** What the agreement screen leaves on an earlier start: the map SDKs' privacy terms accepted, FIRST_INSTALL set. */
    public static void agreedEarlier() {
        Context app = RuntimeEnvironment.getApplication();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        NaviSetting.updatePrivacyShow(app, true, true);
        NaviSetting.updatePrivacyAgree(app, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);
        SP.getInstance(app).putBoolean("FIRST_INSTALL", true);
    }

    /** SP.getInstance keeps the application of the first test that asked for it: begins anew with this one's. */
    public static void freshPreferences() throws ReflectiveOperationException {
        Field sp = SP.class.getDeclaredField("instance");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    public static UserRepository users() {
        return Application.getAppComponent().getUserRepository();
    }

    /** Runs the main looper until the condition holds (requests answer on their own threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper's due tasks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The alert with this title that is showing, or null. */
    public static SweetAlertDialog shownDialog(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SweetAlertDialog && d.isShowing()
                    && title.equals(((SweetAlertDialog) d).getTitleText())) {
                return (SweetAlertDialog) d;
            }
        }
        return null;
    }

    /** The page of the main screen of the given class. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Drags the slider's thumb across its whole track. */
    public static void slideAcross(SlideView slide) {
        View thumb = slide.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slide.getWidth(), 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slide.getWidth(), 0, 0));
    }

    /** The next screen started of the given class (screens of other classes are passed over). */
    public static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens a screen with the given intent (null: a plain start), as Android would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Opens the screen a step started. */
    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, waitForStart(screen));
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    public static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        assertNotNull(field);
        field.setText(text);
    }

    /** Types and taps login on the login screen. */
    public static void submitLogin(LoginActivity screen, String phone, String password, boolean agree) {
        type(screen, R.id.et_login_phone, phone);
        type(screen, R.id.et_login_pwd, password);
        screen.<android.widget.CheckBox>findViewById(R.id.cb_select).setChecked(agree);
        screen.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed driver in through the login screen; the main screen follows. */
    public static void loginThroughScreen() {
        LoginActivity screen = open(LoginActivity.class, null);
        submitLogin(screen, PHONE, PASSWORD, true);
        waitForStart(MainActivity.class);
        assertEquals(PHONE, users().getAccount());
    }

    /** Forgotten password from the login screen: the identity screen it opens. */
    public static IdentityActivity openIdentityFromLogin(String phone) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_login_phone, phone);
        login.findViewById(R.id.tv_login_forget).performClick();
        return open(IdentityActivity.class);
    }

    /** Enters the ID card and goes on to the code screen, once it shows the code was sent. */
    public static CodeActivity passIdentity(IdentityActivity identity, String idCard) {
        type(identity, R.id.et_id, idCard);
        identity.findViewById(R.id.tv_next).performClick();
        CodeActivity code = open(CodeActivity.class);
        TextView notice = code.findViewById(R.id.tv_notice);
        waitFor("the code sent", () -> !TextUtils.isEmpty(notice.getText()));
        return code;
    }

    /** Types the code the server sent to the phone (what the SMS would carry). */
    public static void enterSentCode(CodeActivity screen, String phone) {
        enterCode(screen, server.state().lastCode(phone));
    }

    public static void enterCode(CodeActivity screen, String code) {
        screen.<CodeInput>findViewById(R.id.code_input).setText(code);
    }

    /** A password as the server stores it (lower-case MD5 hex). */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String storedPassword(String phone) {
        return server.state().driverByPhone(phone).getString("password");
    }
}
