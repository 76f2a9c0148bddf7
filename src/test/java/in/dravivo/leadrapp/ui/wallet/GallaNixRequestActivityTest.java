/*
 * Drives the distributor's deposit-report form, reached from the wallet through two taps. The
 * proceed helper fills the date, the amount and a proof photo, feeding the capture screen's result
 * back by hand. It then opens the result screen and waits for its transaction id. One test shows
 * Proceed refused without an account, then reports a transfer with a reference number and confirms
 * it on the server. The other reports cash at the branch, where the reference field is hidden.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.ui.photo_control.Document;

/** From the wallet the distributor reports a bank deposit with its proof (an IMPS transfer, or cash at the branch); it is pending until the bank confirms it. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixRequestActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    /** The deposit form, reached from the wallet's "Load my wallet". */
    private Activity form() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        LoggedIn.tap(wallet, "Load my wallet");
        LoggedIn.tap(wallet, "Report a bank deposit");
        return WalletSession.next(wallet);
    }

    /** Today's date from the picker, the amount and a photo of the slip; then Proceed opens the result screen. */
    private Activity proceed(Activity form, String amount) throws Exception {
        // Opening the picker and pressing DONE keeps the date it opens on.
        LoggedIn.click(form, R.id.deposit_date);
        LoggedIn.tap(form, "DONE");
        LoggedIn.type(form, R.id.transaction_amount, amount);
        // A real 40 by 40 JPEG is written to the cache, so the photo control gets a readable file
        // at the path it is given.
        File proof = new File(form.getCacheDir(), "slip.jpg");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LoggedIn.click(form.findViewById(R.id.photo_control).findViewById(R.id.ui_scan_new_image_layout));
        ShadowActivity shadow = shadowOf(form);
        // Tapping the scan area started a screen for a result; its intent is taken so the result
        // can be delivered back as if the capture had finished.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        ArrayList<Document> pages = new ArrayList<>();
        pages.add(new Document("", proof.getPath()));
        // The slip's path goes back twice: as filePath and as the one-page IMAGE_URIS list.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("filePath", proof.getPath()).putExtra("IMAGE_URIS", pages));
        // The capture screen is also listed as started; dropping it keeps WalletSession.next below
        // from returning it instead of the result screen.
        shadow.getNextStartedActivity();
        LoggedIn.click(form, R.id.proceed_btn);
        Activity result = WalletSession.next(form);
        // The transaction id is filled in later, and the first test reads it to confirm the
        // deposit.
        LoggedIn.await(() -> ((TextView) result.findViewById(R.id.transaction_id_WR)).length() > 0);
        return result;
    }

    @Test
    public void reportedTransferLoadsTheWalletOnceTheBankConfirms() throws Exception {
        Activity form = form();
        LoggedIn.click(form, R.id.proceed_btn);   // no account chosen: refused
        // No screen starts, and the form shows its required-field error instead.
        assertNull(WalletSession.opened(form));
        assertTrue(LoggedIn.texts(form), LoggedIn.texts(form).contains("Required field"));

        WalletSession.pick(form, R.id.account_number_spinner, "HDFC Bank 50200011223344");
        LoggedIn.tap(form, "IMPS");
        LoggedIn.type(form, R.id.utr_number, "IMPS123456789");
        Activity result = proceed(form, "5000");
        String shown = LoggedIn.texts(result);
        assertTrue(shown, shown.contains("Request pending") && shown.contains("₹5000") && shown.contains("Your wallet is loaded once the bank confirms the deposit"));
        // While the deposit is pending, the distributor's balance stays at 25000.
        assertEquals(25000.0, WalletSession.balance(server, WalletSession.DISTRIBUTOR), 0.001);
        // Confirming by transaction id adds the reported amount: 25000 + 5000 = 30000.
        server.confirmDeposit(((TextView) result.findViewById(R.id.transaction_id_WR)).getText().toString());
        assertEquals(30000.0, WalletSession.balance(server, WalletSession.DISTRIBUTOR), 0.001);
    }

    @Test
    public void cashDepositAtTheBranchNeedsNoReferenceNumber() throws Exception {
        Activity form = form();
        WalletSession.pick(form, R.id.account_number_spinner, "SBI 38765432101");
        LoggedIn.tap(form, "Cash Deposit");
        // Choosing cash hides the reference-number field, and the test goes on without filling it.
        assertFalse(LoggedIn.view(form, R.id.utr_number).isShown());
        LoggedIn.click(form, R.id.branch_deposite_rd);
        Activity result = proceed(form, "3000");
        assertTrue(LoggedIn.texts(result), LoggedIn.texts(result).contains("₹3000"));
    }
}
