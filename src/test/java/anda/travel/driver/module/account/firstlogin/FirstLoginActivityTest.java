/*
 * Logs in as a driver whose stub record marks a first login and follows that path to the main
 * screen. The login opens the first-login screen, which shows the driver's name while the app
 * still counts the driver as logged out. Relogin then leads through the identity check, flagged as
 * a first login, and the SMS code to setting a new password. The test finally checks the main
 * screen, the stored MD5 of the new password and the server's updated isFirst value. One stub
 * server serves the class, and every screen is closed after each test.
 */
package anda.travel.driver.module.account.firstlogin;

import static anda.travel.driver.module.login.LoginFlow.md5;
import static anda.travel.driver.module.login.LoginFlow.storedPassword;
import static anda.travel.driver.module.login.LoginFlow.users;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import anda.travel.driver.R;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.module.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * A driver the server marks as first login: the login opens the first-login screen, which leads
 * through identity and SMS code to setting a password; the main screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginActivityTest {

    /**
     * A phone other than LoginFlow.PHONE. The test relies on the stub server holding it as a
     * first-login driver.
     */
    private static final String PHONE = "13800000002";

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = LoginFlow.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void firstLoginSetsAPassword() {
        LoginActivity login = LoginFlow.open(LoginActivity.class, null);
        LoginFlow.submitLogin(login, PHONE, "888888", true);

        FirstLoginActivity first = LoginFlow.open(FirstLoginActivity.class);
        assertEquals("李师傅", first.<TextView>findViewById(R.id.tv_name).getText().toString());
        // A first login does not log the driver in yet; that happens only once a password is set.
        assertFalse(users().isLogin());

        first.findViewById(R.id.tv_relogin).performClick();
        IdentityActivity identity = LoginFlow.open(IdentityActivity.class);
        // The first-login path must mark the identity screen's intent, not the forgotten-password
        // path.
        assertTrue(identity.getIntent().getBooleanExtra("ISFIRSTLOGIN", false));
        CodeActivity code = LoginFlow.passIdentity(identity, "110101199202025678");
        LoginFlow.enterSentCode(code, PHONE);
        NewPwdActivity screen = LoginFlow.open(NewPwdActivity.class);
        LoginFlow.type(screen, R.id.et_new_pwd, "abc123");
        screen.findViewById(R.id.btn_submit).performClick();

        LoginFlow.waitForStart(MainActivity.class);
        // The stored password is compared as the MD5 of the plain text that was typed.
        assertEquals(md5("abc123"), storedPassword(PHONE));
        // The server's record must read 2 once the new password has been submitted.
        assertEquals(2, server.state().driverByPhone(PHONE).getIntValue("isFirst"));
    }
}
