/*
 * Covers two refusals on the identity screen that the login screen's forgotten-password link opens
 * for LoginFlow.PHONE. An empty ID card number is answered with the app's own empty-ID message. An
 * ID card number that does not match the phone is answered with the server's refusal text. The
 * server is shared by the class, and the screens are closed after each test.
 */
package anda.travel.driver.module.account.identity;

import static anda.travel.driver.module.login.LoginFlow.PHONE;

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
 * The identity check the forgotten-password link opens: the presenter's checks and the server's
 * answer for an ID card that is not the driver's.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityActivityTest {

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
    public void emptyIdCardIsAskedFor() {
        IdentityActivity screen = LoginFlow.openIdentityFromLogin(PHONE);

        screen.findViewById(R.id.tv_next).performClick();

        // The expected text is read from resources, so changing the string does not break the
        // test.
        LoginFlow.waitForToast(screen.getString(R.string.empty_id_card));
    }

    @Test
    public void idCardOfAnotherPersonIsRefused() {
        IdentityActivity screen = LoginFlow.openIdentityFromLogin(PHONE);
        LoginFlow.type(screen, R.id.et_id, "110101199202025678");

        screen.findViewById(R.id.tv_next).performClick();

        // The server's message is matched literally, so any change to its wording breaks this
        // test.
        LoginFlow.waitForToast("身份证号与手机号不匹配");
    }
}
