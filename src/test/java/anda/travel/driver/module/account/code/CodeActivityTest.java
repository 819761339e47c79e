package anda.travel.driver.module.account.code;

import static anda.travel.driver.module.login.LoginFlow.ID_CARD;
import static anda.travel.driver.module.login.LoginFlow.PHONE;
import static org.junit.Assert.assertEquals;

import anda.travel.driver.R;
import anda.travel.driver.module.login.LoginFlow;
import anda.travel.driver.widget.code.CodeInput;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The SMS code screen, reached from the login screen through the identity check: a wrong code is
 * refused and cleared (the right one goes on to the new password, see NewPwdActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CodeActivityTest {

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

    private CodeActivity openCodeScreen() {
        return LoginFlow.passIdentity(LoginFlow.openIdentityFromLogin(PHONE), ID_CARD);
    }

    @Test
    public void wrongCodeIsRefusedAndCleared() {
        CodeActivity screen = openCodeScreen();
        String sent = server.state().lastCode(PHONE);

        LoginFlow.enterCode(screen, sent.equals("0000") ? "1111" : "0000");

        LoginFlow.waitForToast("验证码错误或已过期");
        assertEquals("", screen.<CodeInput>findViewById(R.id.code_input).getCode());
    }
}
