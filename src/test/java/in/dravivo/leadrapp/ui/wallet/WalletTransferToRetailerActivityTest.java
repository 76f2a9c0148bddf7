/*
 * Approves a retailer's pending load request from the distributor's wallet with the MPIN, checks
 * the result screen and its Done, then reads both balances from the server. Opening the wallet
 * again shows that the approved request has left the list while the other one remains.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;

/** The distributor opens a retailer's load request from the wallet and approves it with the MPIN; the amount moves to the retailer. */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferToRetailerActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void approvedRequestIsPaidFromTheWallet() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        // The request rows arrive after the wallet opens, so the shop name is awaited before it is
        // tapped.
        LoggedIn.await(() -> LoggedIn.texts(wallet).contains("Ravi Mobile Store"));
        LoggedIn.tap(wallet, "Ravi Mobile Store");
        Activity approve = WalletSession.next(wallet);
        // Proceed asks for the MPIN, which WalletSession.mpin answers.
        LoggedIn.click(approve, R.id.btn_proceed);
        WalletSession.mpin(approve, "2468");
        Activity result = WalletSession.next(approve);
        assertTrue(LoggedIn.texts(result), LoggedIn.texts(result).contains("Transaction successful"));
        LoggedIn.click(result, R.id.btnDone);
        assertEquals(GallaNixHomeActivity.class.getName(), WalletSession.opened(result).getComponent().getClassName());
        // The balances imply a 500 request: 25000 - 500 = 24500 and 2500 + 500 = 3000.
        assertEquals(24500.0, WalletSession.balance(server, WalletSession.DISTRIBUTOR), 0.001);
        assertEquals(3000.0, WalletSession.balance(server, WalletSession.RETAILER), 0.001);

        // A new wallet session fetches the request list again.
        Activity again = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        LoggedIn.await(() -> LoggedIn.texts(again).contains("Meena Telecom"));
        assertFalse(LoggedIn.texts(again).contains("Ravi Mobile Store"));
    }
}
