package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixRequestActivity;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.photo_control.Document;

/** J23: from the wallet home the distributor reports an IMPS deposit with its proof; the result screen shows it pending. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixRequestActivityTest {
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
    public void reportedDepositIsPendingUntilTheBankConfirms() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GallaNixHomeActivity home = Robolectric.buildActivity(GallaNixHomeActivity.class, new Intent(context, GallaNixHomeActivity.class)).setup().get();
        home.findViewById(R.id.request_wallet_load).performClick();
        LoggedIn.await(() -> home.getSupportFragmentManager().findFragmentByTag("LOAD_MY_WALLET_BOTTOM_SHEET") != null);
        ((BottomSheetDialogFragment) home.getSupportFragmentManager().findFragmentByTag("LOAD_MY_WALLET_BOTTOM_SHEET"))
                .requireView().findViewById(R.id.value_text).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GallaNixRequestActivity.class.getName(), next.getComponent().getClassName());

        GallaNixRequestActivity form = (GallaNixRequestActivity) AppStartTest.start(next);
        ((AlternateSpinner) form.findViewById(R.id.account_number_spinner)).setItemByCode("50200011223344");
        form.findViewById(R.id.imps_btm).performClick();
        ((EditText) form.findViewById(R.id.utr_number)).setText("IMPS123456789");
        ((EditText) form.findViewById(R.id.deposit_date)).setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()));
        ((EditText) form.findViewById(R.id.transaction_amount)).setText("5000");

        File proof = new File(context.getCacheDir(), "slip.jpg");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        form.findViewById(R.id.photo_control).findViewById(R.id.buttonCount).performClick();
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        ArrayList<Document> pages = new ArrayList<>();
        pages.add(new Document("", proof.getPath()));
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("filePath", proof.getPath()).putExtra("IMAGE_URIS", pages));

        form.findViewById(R.id.proceed_btn).performClick();
        Activity result = AppStartTest.start(shadow.getNextStartedActivity());
        LoggedIn.await(() -> ((TextView) result.findViewById(R.id.transaction_id_WR)).length() > 0);
        assertEquals("₹5000", ((TextView) result.findViewById(R.id.amount)).getText().toString());
        assertEquals("Your wallet is loaded once the bank confirms the deposit", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
    }
}
