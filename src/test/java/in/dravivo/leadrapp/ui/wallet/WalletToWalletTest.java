package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** J26: the retailer (transfer permission, no pull-back) finds an agent by mobile number; an amount under the minimum is refused; the transfer is confirmed with the MPIN. */
@RunWith(RobolectricTestRunner.class)
public class WalletToWalletTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void transferMovesMoneyBetweenWallets() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.RETAILER);
        LoggedIn.tap(wallet, "Wallet to wallet");
        Activity search = WalletSession.next(wallet);
        LoggedIn.type(search, R.id.mobile_number, "9000000006");
        LoggedIn.click(search, R.id.btn_proceed);
        Activity amount = WalletSession.next(search);
        assertTrue(LoggedIn.texts(amount), LoggedIn.texts(amount).contains("Meena Telecom"));

        LoggedIn.type(amount, R.id.amount_edit_text, "50");
        LoggedIn.click(amount, R.id.btn_proceed);
        assertNull(WalletSession.opened(amount));   // under the minimum of 100: refused
        assertTrue(LoggedIn.texts(amount), LoggedIn.texts(amount).contains("The minimum amount should be 100"));

        LoggedIn.type(amount, R.id.amount_edit_text, "1500");
        LoggedIn.click(amount, R.id.btn_proceed);
        Activity confirm = WalletSession.next(amount);
        LoggedIn.click(confirm, R.id.confirmProceedBtn);
        WalletSession.mpin(confirm, "1357");
        WalletSession.next(confirm);
        assertEquals(1000.0, WalletSession.balance(server, WalletSession.RETAILER), 0.001);
    }
}
