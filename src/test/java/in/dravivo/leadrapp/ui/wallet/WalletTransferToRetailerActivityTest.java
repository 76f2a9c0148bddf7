package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;
import in.dravivo.leadrapp.ui.wallet.activity.WalletTransactionResultActivity;
import in.dravivo.network.responses.wallet.CashInResponse;

/** J27: the distributor approves a retailer's load request with the MPIN; the amount moves to the retailer's wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferToRetailerActivityTest {
    private BackendServer server;

    @Before
    public void login() throws Exception {
        server = BackendServer.start(0);
        WalletSession.start(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void approvedRequestIsPaidFromTheWallet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GallaNixHomeActivity home = Robolectric.buildActivity(GallaNixHomeActivity.class, new Intent(context, GallaNixHomeActivity.class)).setup().get();
        RecyclerView requests = home.findViewById(R.id.rv_wallet_load_request);
        LoggedIn.await(() -> requests.getAdapter() != null && ((TextView) home.findViewById(R.id.rupee_text)).length() > 0);
        requests.measure(0, 0);
        requests.layout(0, 0, 1000, 2000);
        requests.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity approve = AppStartTest.start(shadowOf(home).getNextStartedActivity());
        approve.findViewById(R.id.btn_proceed).performClick();

        ShadowActivity shadow = shadowOf(approve);
        ShadowActivity.IntentForResult mpin = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();   // the same MPIN pad, also listed as started
        Activity pad = AppStartTest.start(mpin.intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText("2468");
        pad.findViewById(R.id.pin_done).performClick();
        shadow.receiveResult(mpin.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        LoggedIn.await(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(WalletTransactionResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Wallet loaded", ((CashInResponse) result.getSerializableExtra("response")).getResponseStatus().getMessage());

        GallaNixHomeActivity again = Robolectric.buildActivity(GallaNixHomeActivity.class, new Intent(context, GallaNixHomeActivity.class)).setup().get();
        TextView balance = again.findViewById(R.id.rupee_text);
        RecyclerView left = again.findViewById(R.id.rv_wallet_load_request);
        LoggedIn.await(() -> balance.length() > 0 && left.getAdapter() != null);
        assertEquals("24,500.00", balance.getText().toString());
        assertEquals(1, left.getAdapter().getItemCount());
    }
}
