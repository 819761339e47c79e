/*
 * Drives the in-app password change against the StubServer that LoginFlow starts once for the
 * class. Each test logs in through the login screen, submits a password on InnerOldPwdActivity,
 * then checks the toast and the hash the server holds for PHONE. A wrong old password must leave
 * the stored MD5 as it was. The right one leads on to InnerNewPwdActivity, whose submission
 * replaces the stored hash and finishes the old-password screen. closeAll after each test destroys
 * every screen the test opened.
 */
package anda.travel.driver.module.account.newpwd;

import static anda.travel.driver.module.login.LoginFlow.PASSWORD;
import static anda.travel.driver.module.login.LoginFlow.PHONE;
import static anda.travel.driver.module.login.LoginFlow.md5;
import static anda.travel.driver.module.login.LoginFlow.storedPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * A logged-in driver sets a new password in two steps: the old one is checked first
 * (InnerOldPwdActivity), then the new one is stored (InnerNewPwdActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class InnerPwdActivityTest {

    /**
     * Started before the first test and stopped after the last, so all tests of this class talk to
     * one server.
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

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    /**
     * Logs in through the screen first, then opens the old-password screen with a plain start and
     * taps submit with the given text in its et_new_pwd field; the screen is returned so a caller
     * can later check whether it finished.
     */
    private InnerOldPwdActivity submitOld(String password) {
        LoginFlow.loginThroughScreen();
        InnerOldPwdActivity screen = LoginFlow.open(InnerOldPwdActivity.class, null);
        LoginFlow.type(screen, R.id.et_new_pwd, password);
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        submitOld("654321");

        LoginFlow.waitForToast("原密码错误");
        // The stored value is still the hash of PASSWORD, so the refused check changed nothing on
        // the server.
        assertEquals(md5(PASSWORD), storedPassword(PHONE));
    }

    @Test
    public void oldThenNewPasswordChangesIt() {
        InnerOldPwdActivity old = submitOld(PASSWORD);
        // Opened from the intent that the accepted old-password step started, which waitForStart
        // picks out.
        InnerNewPwdActivity screen = LoginFlow.open(InnerNewPwdActivity.class);

        LoginFlow.type(screen, R.id.et_new_pwd, "abc123");
        screen.findViewById(R.id.btn_submit).performClick();

        LoginFlow.waitForToast("修改密码成功");
        assertEquals(md5("abc123"), storedPassword(PHONE));
        // Passing the old-password check also finishes the old-password screen.
        assertTrue(old.isFinishing());
    }
}
