/*
 * Takes the retailer through a wallet-to-wallet transfer. A mobile-number search opens the amount
 * screen showing the agent's shop, an amount of 50 is refused, and 1500 goes on to confirmation. A
 * wrong MPIN first brings a dialog whose OK starts Home, yet the test keeps using the confirm
 * screen to proceed again with the right MPIN. The result's Done opens the wallet, and the
 * retailer's balance is read from the server.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;

/** The retailer (transfer permission, no pull-back) finds an agent by mobile number; an amount under the minimum is refused; a wrong MPIN is told in a dialog whose OK leads Home; the transfer is confirmed with the MPIN and its result's Done leads to the wallet. */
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
        // 9000000006 is the agent whose shop name the amount screen is expected to show.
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
        WalletSession.mpin(confirm, "0000");
        // The dialog appears only once the server answers, so the test waits for its text.
        LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && LoggedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Incorrect MPIN"));
        assertTrue(LoggedIn.tap(confirm, "OK"));
        // Home is only recorded as started; the test keeps using the confirm screen for the next
        // attempt.
        assertEquals(HomeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        LoggedIn.click(confirm, R.id.confirmProceedBtn);
        // 1357 is the retailer's MPIN, the same one used at its login.
        WalletSession.mpin(confirm, "1357");
        Activity result = WalletSession.next(confirm);
        LoggedIn.click(result, R.id.btnDone);
        assertEquals(GallaNixHomeActivity.class.getName(), WalletSession.opened(result).getComponent().getClassName());
        // The retailer began at 2500, so 2500 - 1500 = 1000.
        assertEquals(1000.0, WalletSession.balance(server, WalletSession.RETAILER), 0.001);
    }
}
