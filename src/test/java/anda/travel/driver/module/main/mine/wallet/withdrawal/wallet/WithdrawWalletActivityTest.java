/*
 * Checks that the withdrawal amount field never holds more than two decimals. The stub server is
 * started once for the class and stopped after it. Each test restores the stored login first and
 * closes every screen afterwards.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import static org.junit.Assert.assertEquals;

import android.text.Editable;

import anda.travel.driver.module.login.LoginFlow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Withdrawing from the wallet: the amount typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawWalletActivityTest {

    private static StubServer server;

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
        LoginFlow.logInStored();
    }

    @After
    public void tearDown() {
        LoginFlow.closeAll();
    }

    @Test
    public void anAmountKeepsTwoDecimalsWhenDigitsArePastedAfterThePoint() {
        Editable money = LoginFlow.open(WithdrawWalletActivity.class, null).mEtMoney.getText();
        // After "12." the pasted "345" would make three decimals, so the field is expected to keep
        // "12.34" and drop the trailing 5.
        money.append("12.");
        money.append("345");
        assertEquals("12.34", money.toString());
        // Once two decimals are present, a further digit is rejected outright and the text stays
        // "12.34".
        money.append("6");
        assertEquals("12.34", money.toString());
    }
}
