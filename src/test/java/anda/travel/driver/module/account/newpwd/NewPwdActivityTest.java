/*
 * Walks the forgotten-password path from start to end. It follows the login screen's forget link
 * to the identity screen, passes the code screen with the code the StubServer recorded for PHONE,
 * and reaches NewPwdActivity. After submitting a new password, the test waits for the success
 * toast and for a LoginActivity start. It then checks that the server now holds the MD5 of the new
 * password.
 */
package anda.travel.driver.module.account.newpwd;

import static anda.travel.driver.module.login.LoginFlow.ID_CARD;
import static anda.travel.driver.module.login.LoginFlow.PHONE;
import static anda.travel.driver.module.login.LoginFlow.md5;
import static anda.travel.driver.module.login.LoginFlow.storedPassword;
import static org.junit.Assert.assertEquals;

import anda.travel.driver.R;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.login.LoginFlow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Forgotten password from the login screen: identity, SMS code, new password; the server keeps
 * the new password and the login screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPwdActivityTest {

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
    public void forgottenPasswordIsReplaced() {
        // passIdentity returns only once the code screen's notice text is non-empty, so the code
        // exists on the server before enterSentCode reads it.
        CodeActivity code = LoginFlow.passIdentity(LoginFlow.openIdentityFromLogin(PHONE), ID_CARD);
        LoginFlow.enterSentCode(code, PHONE);
        NewPwdActivity screen = LoginFlow.open(NewPwdActivity.class);

        LoginFlow.type(screen, R.id.et_new_pwd, "abc123");
        screen.findViewById(R.id.btn_submit).performClick();

        LoginFlow.waitForToast("密码修改成功");
        LoginFlow.waitForStart(LoginActivity.class);
        assertEquals(md5("abc123"), storedPassword(PHONE));
    }
}
