/*
 * Opens a fresh LoginActivity before each test and submits phone, password and the agreement box
 * through LoginFlow.submitLogin against the StubServer. A right password must store the login for
 * driver D1 with PHONE as the account, start MainActivity and finish the login screen. A wrong
 * password shows the server's message as a toast and leaves the driver logged out. An empty phone,
 * an empty password or an unchecked agreement each stop with their own string resource toast. The
 * terms link opens ProtocolNewActivity on the agreement page.
 */
package anda.travel.driver.module.login;

import static anda.travel.driver.module.login.LoginFlow.PASSWORD;
import static anda.travel.driver.module.login.LoginFlow.PHONE;
import static anda.travel.driver.module.login.LoginFlow.submitLogin;
import static anda.travel.driver.module.login.LoginFlow.users;
import static anda.travel.driver.module.login.LoginFlow.waitForStart;
import static anda.travel.driver.module.login.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anda.travel.driver.R;
import anda.travel.driver.module.login.protocol.ProtocolNewActivity;
import anda.travel.driver.module.main.MainActivity;

import android.webkit.WebView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Password login on the login screen against the stand-in server: a right password stores the
 * login and opens the main screen; the checks the presenter makes before and after the request.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private static StubServer server;

    /**
     * A new instance for each test, built in setUp and destroyed by closeAll afterwards.
     */
    private LoginActivity screen;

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
        screen = LoginFlow.open(LoginActivity.class, null);
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void rightPasswordStoresLoginAndOpensMain() {
        submitLogin(screen, PHONE, PASSWORD, true);

        waitForStart(MainActivity.class);
        assertTrue(users().isLogin());
        // D1 is the id the server holds for the seed driver behind PHONE.
        assertEquals("D1", users().getUserInfoFromLocal().id);
        assertEquals(PHONE, users().getAccount());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        submitLogin(screen, PHONE, "654321", true);

        waitForToast("手机号或密码错误");
        assertFalse(users().isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyFieldsAndNoAgreementStopBeforeTheRequest() {
        // Each case waits for its own toast before the next submit, and the three texts differ, so
        // one case's toast cannot satisfy another's wait.
        submitLogin(screen, "", PASSWORD, true);
        waitForToast(screen.getString(R.string.login_empty_phone));

        submitLogin(screen, PHONE, "", true);
        waitForToast(screen.getString(R.string.login_empty_pwd));

        submitLogin(screen, PHONE, PASSWORD, false);
        waitForToast(screen.getString(R.string.login_not_agree));
        // None of the three refused submits logged the driver in.
        assertFalse(users().isLogin());
    }

    @Test
    public void theTermsLinkShowsTheServersUserAgreement() {
        screen.findViewById(R.id.tv_terms).performClick();

        WebView page = LoginFlow.open(ProtocolNewActivity.class).findViewById(R.id.web_view);
        // Polls until the web view has loaded any URL; the assertion then requires it to contain
        // /h5/agreement and shows the URL as its message if not.
        LoginFlow.waitFor("the agreement page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/h5/agreement"));
    }
}
