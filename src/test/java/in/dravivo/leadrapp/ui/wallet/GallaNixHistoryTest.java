/*
 * Seeds history through direct backend calls before using the UI. The first is a cash-in of 750.00
 * from the distributor to 9000000001, authorized with the MPIN encrypted and Base64-encoded. The
 * second is a 2000 IMPS self deposit, which the server is then told to confirm. The test then
 * opens history from the wallet, checks the statement row's details dialog, switches to the load
 * requests tab and checks the confirmed request's dialog.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppUtils;
import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import util.PreferenceUtil;

/** The history reached from the wallet lists the statement and the bank deposits (one confirmed by the bank); rows open their details. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixHistoryTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void statementAndDepositRowsOpenTheirDetails() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        // The token saved at login is spliced into hand-built JSON. This prefix is left open, and
        // each request string below closes it.
        String auth = "{\"headers\":{\"authorization\":\"" + PreferenceUtil.getString(wallet, "AUTHORIZATION_TOKEN");
        // NO_WRAP keeps the Base64 text free of line breaks, which would otherwise end up inside
        // the JSON string value.
        String mpin = Base64.encodeToString(AppUtils.encryptWithMpinKeyOrNull(wallet, "2468"), Base64.NO_WRAP);
        WalletSession.post(server, "cashIn", auth + "\",\"function_code\":\"DISTRIBUTOR\"},\"request\":{\"transaction_amount\":\"750.00\","
                + "\"assistor_details\":{\"handle_value\":\"9000000002\",\"auth_value\":\"" + mpin + "\"},\"actor_details\":{\"handle_value\":\"9000000001\"}}}");
        JsonObject deposit = WalletSession.post(server, "selfGallaNix", auth + "\",\"function_sub_code\":\"INITIATE\"},\"request\":{\"amount\":\"2000\","
                + "\"deposit_type\":\"IMPS\",\"deposit_account_number\":\"50200011223344\",\"utr_number\":\"UTR7788\",\"deposit_date\":\"2026-12-15\"}}");
        // The ref_id from the INITIATE reply names the deposit to confirm on the server before
        // history is loaded.
        server.confirmDeposit(deposit.get("ref_id").getAsString());

        LoggedIn.click(wallet, R.id.image_view_wallet_load);
        Activity history = WalletSession.next(wallet);
        LoggedIn.await(() -> LoggedIn.texts(history).contains("Load to 9000000001"));
        LoggedIn.tap(history, "Load to 9000000001");
        // Tapping a row opens a dialog, and its text is read from the latest dialog's window.
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LoggedIn.texts(details), LoggedIn.texts(details).contains("750.00"));
        // Closes the first dialog before the second is opened, so the later getLatestDialog reads
        // the new one.
        LoggedIn.tap(history, "OK");

        // Index 1 selects the second tab.
        WalletSession.tab(history, R.id.tab_layout, 1);   // load requests
        LoggedIn.await(() -> LoggedIn.texts(history).contains("Success"));
        LoggedIn.tap(history, "Success");
        View request = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The request's details must show the UTR number sent with the deposit.
        assertTrue(LoggedIn.texts(request), LoggedIn.texts(request).contains("UTR7788"));
    }
}
