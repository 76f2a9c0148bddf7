/*
 * Runs the distributor's wallet screen against a BackendServer created for the test, and checks
 * that the balance and both retailers' load requests are listed. It then opens the first request's
 * dialog from its avatar and shows that OK leaves the dialog open with a prompt while no rejection
 * reason is chosen. After a reason is picked, it waits for a toast and for the list to drop to one
 * request.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** The distributor's wallet shows the balance and the retailers' load requests; one is rejected, first without a reason (refused), then with one. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixHomeActivityTest {
    private BackendServer server;

    /**
     * Each test gets its own server, started before it and stopped after it.
     */
    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void showsBalanceAndRejectsALoadRequestWithAReason() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        RecyclerView requests = wallet.findViewById(R.id.rv_wallet_load_request);
        // The list's adapter is null until the requests arrive, so rows are read only after it is
        // set.
        LoggedIn.await(() -> requests.getAdapter() != null);
        String shown = LoggedIn.texts(wallet);
        assertTrue(shown, shown.contains("25,000.00") && shown.contains("Ravi Mobile Store") && shown.contains("Meena Telecom"));

        // Row order is not pinned here, so the shop check below accepts either retailer's name.
        LoggedIn.click(requests.getChildAt(0).findViewById(R.id.avatar_image));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shop = ((TextView) dialog.findViewById(R.id.tv_shop_name_value)).getText().toString().trim();
        assertTrue(shop, shop.equals("Ravi Mobile Store") || shop.equals("Meena Telecom"));   // the shop's name on the shop's line
        LoggedIn.tap(wallet, "OK");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The prompt is read from the string resource, so its wording can change without breaking
        // this check.
        assertTrue(LoggedIn.texts(dialog), LoggedIn.texts(dialog).contains(wallet.getString(R.string.please_select_rejection_reason)));

        WalletSession.pick(wallet, R.id.rejection_spinner, "Deposit not received");
        LoggedIn.tap(wallet, "OK");
        LoggedIn.await(() -> ShadowToast.getLatestToast() != null && requests.getAdapter().getItemCount() == 1);
        assertEquals(1, requests.getAdapter().getItemCount());   // the list is fetched again from the stand-in
    }
}
