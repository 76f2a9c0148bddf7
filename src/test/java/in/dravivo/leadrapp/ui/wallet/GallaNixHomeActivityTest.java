package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;
import in.dravivo.ui.core.AlternateSpinner;

/** J22: the distributor's wallet home shows the balance and the pending load requests; one is rejected with a reason. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixHomeActivityTest {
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
    public void showsBalanceAndRejectsALoadRequestWithAReason() throws Exception {
        GallaNixHomeActivity home = Robolectric.buildActivity(GallaNixHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GallaNixHomeActivity.class)).setup().get();
        TextView balance = home.findViewById(R.id.rupee_text);
        RecyclerView requests = home.findViewById(R.id.rv_wallet_load_request);
        LoggedIn.await(() -> balance.length() > 0 && requests.getAdapter() != null);
        assertEquals("25,000.00", balance.getText().toString());
        assertEquals(2, requests.getAdapter().getItemCount());

        requests.measure(0, 0);
        requests.layout(0, 0, 1000, 2000);
        requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AlternateSpinner reasons = dialog.findViewById(R.id.rejection_spinner);
        reasons.setItemByCode("NOT_RECEIVED");
        dialog.findViewById(R.id.ok).performClick();
        LoggedIn.await(() -> ShadowToast.getLatestToast() != null && requests.getAdapter().getItemCount() == 1);
        assertEquals("Load request rejected", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertEquals(1, requests.getAdapter().getItemCount());
    }
}
