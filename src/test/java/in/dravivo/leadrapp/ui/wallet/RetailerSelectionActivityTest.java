/*
 * Opens the options of retailer 9000000001 from the distributor's wallet and moves money both
 * ways. A load takes only the distributor's MPIN. A pull-back takes the MPIN and then the
 * retailer's OTP, which the test reads from the server. Each test ends by checking both balances
 * on the server.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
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

/** With the pull-back permission the wallet's transfer button lists the linked retailers; the distributor loads one's wallet with the MPIN, or pulls money back with the retailer's OTP. */
@RunWith(RobolectricTestRunner.class)
public class RetailerSelectionActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    /** The options screen of retailer 9000000001, reached from the wallet, with its balances fetched. */
    private Activity options() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        LoggedIn.tap(wallet, "Wallet to wallet");
        Activity selection = WalletSession.next(wallet);
        // A number from the linked list is awaited so that the list has loaded before a row is
        // tapped.
        LoggedIn.await(() -> LoggedIn.texts(selection).contains("9000000006"));
        LoggedIn.tap(selection, "9000000001");
        Activity options = WalletSession.next(selection);
        // The retailer's starting balance, shown with grouping, marks the balances as fetched.
        LoggedIn.await(() -> LoggedIn.texts(options).contains("2,500"));
        return options;
    }

    @Test
    public void linkedRetailerWalletIsLoadedWithTheMpin() throws Exception {
        Activity options = options();
        LoggedIn.tap(options, "Load main wallet");
        LoggedIn.type(options, R.id.amount_edit_text, "300");
        LoggedIn.click(options, R.id.btn_done);
        LoggedIn.tap(options, "Confirm");
        // 2468 is the distributor's MPIN, the same one used at its login.
        WalletSession.mpin(options, "2468");
        WalletSession.next(options);
        // The load moves 300 each way: 2500 + 300 = 2800 and 25000 - 300 = 24700.
        assertEquals(2800.0, WalletSession.balance(server, WalletSession.RETAILER), 0.001);
        assertEquals(24700.0, WalletSession.balance(server, WalletSession.DISTRIBUTOR), 0.001);
    }

    @Test
    public void moneyIsPulledBackWithTheRetailersOtp() throws Exception {
        Activity options = options();
        LoggedIn.tap(options, "Pull back from main wallet");
        LoggedIn.type(options, R.id.amount_edit_text, "200");
        LoggedIn.click(options, R.id.btn_done);
        LoggedIn.tap(options, "Confirm");
        WalletSession.mpin(options, "2468");
        Activity otp = WalletSession.next(options);
        assertTrue(LoggedIn.texts(otp), LoggedIn.texts(otp).contains("9000000001"));
        // The OTP the server issued for the retailer is typed as the user would type it.
        LoggedIn.type(otp, R.id.otp_edit_text, server.otp(WalletSession.RETAILER));
        LoggedIn.click(otp, R.id.submit_button);
        WalletSession.next(otp);
        // The pull-back moves money the other way: 2500 - 200 = 2300 and 25000 + 200 = 25200.
        assertEquals(2300.0, WalletSession.balance(server, WalletSession.RETAILER), 0.001);
        assertEquals(25200.0, WalletSession.balance(server, WalletSession.DISTRIBUTOR), 0.001);
    }
}
