package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;
import in.dravivo.leadrapp.ui.wallet.activity.RetailerSelectionActivity;
import in.dravivo.network.responses.wallet.CashInResponse;

/** J25: with the pull-back permission the wallet home's transfer button lists the linked retailers; one retailer's wallet is loaded with the MPIN. */
@RunWith(RobolectricTestRunner.class)
public class RetailerSelectionActivityTest {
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
    public void linkedRetailerWalletIsLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GallaNixHomeActivity home = Robolectric.buildActivity(GallaNixHomeActivity.class, new Intent(context, GallaNixHomeActivity.class)).setup().get();
        LoggedIn.await(() -> ((TextView) home.findViewById(R.id.rupee_text)).length() > 0);
        View transfer = home.findViewById(R.id.btn_wallet_to_wallet);
        assertEquals(View.VISIBLE, transfer.getVisibility());
        transfer.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RetailerSelectionActivity.class.getName(), next.getComponent().getClassName());
        Activity selection = AppStartTest.start(next);
        RecyclerView list = selection.findViewById(R.id.retailers_list);
        LoggedIn.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        String texts = LoggedIn.texts(selection);
        assertTrue(texts, texts.contains("9000000001") && texts.contains("9000000006"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity options = AppStartTest.start(shadowOf(selection).getNextStartedActivity());
        TextView retailerBalance = options.findViewById(R.id.tv_wallet_bal);
        LoggedIn.await(() -> !retailerBalance.getText().toString().equals(options.getString(R.string.xxxxxx)));
        options.findViewById(R.id.cv_load_main_wallet).performClick();
        ((EditText) options.findViewById(R.id.amount_edit_text)).setText("300");
        options.findViewById(R.id.btn_done).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity shadow = shadowOf(options);
        ShadowActivity.IntentForResult mpin = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        Activity pad = AppStartTest.start(mpin.intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText("2468");
        pad.findViewById(R.id.pin_done).performClick();
        shadow.receiveResult(mpin.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        LoggedIn.await(() -> shadow.peekNextStartedActivity() != null);
        CashInResponse response = (CashInResponse) shadow.getNextStartedActivity().getSerializableExtra("response");
        assertEquals(24700.0, response.getBalanceDetails().get(0).getBalanceAfterTransaction(), 0.001);
    }
}
