/*
 * Changes the password of a driver logged in through the login screen. submit types the old
 * password, the new password twice and taps confirm. A wrong old password must produce a toast and
 * leave the stored password as the MD5 of PASSWORD. The right one must store the new password's
 * MD5 and bring up a dialog asking to log in again.
 */
package anda.travel.driver.module.account.modify;

import static anda.travel.driver.module.login.LoginFlow.PASSWORD;
import static anda.travel.driver.module.login.LoginFlow.PHONE;
import static anda.travel.driver.module.login.LoginFlow.md5;
import static anda.travel.driver.module.login.LoginFlow.storedPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anda.travel.dialog.LoadingDialog;
import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Changing the password of the logged-in driver: a wrong old password is refused; a right one
 * stores the new password and asks the driver to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdModifyActivityTest {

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
     * Each test logs in afresh because the screens are closed after every test. The confirmation
     * field gets the same new password, so only the old password varies.
     */
    private void submit(String oldPassword, String newPassword) {
        LoginFlow.loginThroughScreen();
        PwdModifyActivity screen = LoginFlow.open(PwdModifyActivity.class, null);
        LoginFlow.type(screen, R.id.et_old_pw, oldPassword);
        LoginFlow.type(screen, R.id.et_new_pw, newPassword);
        LoginFlow.type(screen, R.id.et_comfig_pw, newPassword);
        screen.findViewById(R.id.btn_confirm_change).performClick();
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        // Any old password other than PASSWORD counts as wrong.
        submit("654321", "abc123");

        LoginFlow.waitForToast("原密码错误");
        // After a refusal the stored password must be unchanged.
        assertEquals(md5(PASSWORD), storedPassword(PHONE));
    }

    @Test
    public void changedPasswordAsksToLogInAgain() {
        submit(PASSWORD, "abc123");

        // The loading dialog is also a dialog, so the wait ignores it until some other dialog
        // becomes the latest one.
        LoginFlow.waitFor("the relogin dialog", () -> ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(md5("abc123"), storedPassword(PHONE));
    }
}
