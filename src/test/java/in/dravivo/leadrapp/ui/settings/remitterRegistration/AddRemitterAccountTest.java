package in.dravivo.leadrapp.ui.settings.remitterRegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.leadrapp.ui.settings.SettingsActivity;
import in.dravivo.ui.photo_control.Document;
import in.dravivo.ui.photo_control.DocumentPhotoControl;

/**
 * From the launcher: Home → My Profile → Settings → Registered bank accounts → Add account → MPIN (EnterMpinActivity)
 * → the holder's name checked → confirmed → the result screen the reply picks; a name that differs asks for a proof photo.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRemitterAccountTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    /** The retailer's account list, reached from the launcher as a user taps to it. */
    public static Activity accounts(BackendServer server) throws Exception {
        HomeActivity home = HomeSession.profile(server);
        assertTrue(LoggedIn.tap(home, "Settings"));
        Activity settings = HomeSession.opens(home, SettingsActivity.class);
        HomeSession.row(settings, "Registered bank accounts");
        Activity list = HomeSession.opens(settings, RemitterRegisteredBankAccountsActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_bank_accounts);
        LoggedIn.await(() -> rows.getAdapter() != null);
        return list;
    }

    /** The add-account form, opened from the account list. */
    public static Activity addAccountForm(BackendServer server) throws Exception {
        Activity list = accounts(server);
        assertTrue(LoggedIn.tap(list, "Add account"));
        return HomeSession.opens(list, AddAccountActivity.class);
    }

    /** A matching name, confirmed in the IFSC dialog, registers the account; the form's proof photo comes back to its control. */
    @Test
    public void verifiedAccountOpensSuccess() throws Exception {
        Activity form = addAccountForm(server);
        attachPhoto(form, 1007);
        submit(form, "Ravi Kumar", "112233445566", "HDFC0000001");
        confirm(form);
        Activity result = HomeSession.opens(form, RemitterSuccessActivity.class);
        assertTrue(LoggedIn.texts(result), LoggedIn.texts(result).contains("Account added") && LoggedIn.texts(result).contains("112233445566"));
    }

    @Test
    public void unverifiedIfscOpensFailure() throws Exception {
        Activity form = addAccountForm(server);
        submit(form, "Ravi Kumar", "112233445577", "ABCD0123456");
        confirm(form);
        Activity result = HomeSession.opens(form, RemitterFailureActivity.class);
        assertTrue(LoggedIn.texts(result), LoggedIn.texts(result).contains("Account not added") && LoggedIn.texts(result).contains("could not be verified"));
    }

    /** A holder name that differs (NAME_MISMATCH) opens the additional-documents screen; its proof photo sends the account for review, listed as pending. */
    @Test
    public void nameMismatchAsksForProofThenPending() throws Exception {
        Activity form = addAccountForm(server);
        submit(form, "Ravi Traders", "112233445588", "HDFC0000001");
        Activity extra = HomeSession.opens(form, RemitterAdditionlaDetailsActivity.class);
        attachPhoto(extra, 1008);
        assertTrue(LoggedIn.tap(extra, "Submit"));
        Activity pending = HomeSession.opens(extra, RemitterPendingActivity.class);
        assertTrue(LoggedIn.texts(pending), LoggedIn.texts(pending).contains("Account sent for review") && LoggedIn.texts(pending).contains("112233445588"));
        LoggedIn.click(pending, R.id.btnDone);
        Activity list = HomeSession.opens(pending, RemitterRegisteredBankAccountsActivity.class);
        LoggedIn.await(() -> LoggedIn.texts(list).contains("A/C: 112233445588"));
        assertTrue(LoggedIn.texts(list), LoggedIn.texts(list).contains("Pending"));
    }

    /** Taps the screen's proof-photo control: it asks under its own request code; a photo is handed back as the picker returns it. */
    static void attachPhoto(Activity screen, int requestCode) throws Exception {
        LoggedIn.click(screen, R.id.ui_scan_new_image_layout);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        File photo = File.createTempFile("passbook", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<Document> picked = new ArrayList<>();
        picked.add(new Document(null, photo.getAbsolutePath()));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("IMAGE_URIS", picked));
        DocumentPhotoControl control = screen.findViewById(R.id.photo_control);
        assertEquals(1, control.getScannedDocuments().size());
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager();
        LoggedIn.await(() -> fragments.findFragmentByTag("Uploading") == null);
    }

    /** Types the form as a user does, taps Submit and enters the MPIN on the PIN pad it asks for. */
    static void submit(Activity form, String holder, String number, String ifsc) throws Exception {
        LoggedIn.type(form, R.id.et_account_name, holder);
        LoggedIn.type(form, R.id.et_account_number, number);
        LoggedIn.type(form, R.id.et_confirm_account_number, number);
        LoggedIn.type(form, R.id.auto_complete_text_view, ifsc);
        LoggedIn.click(form, R.id.btn_submit);
        ShadowActivity.IntentForResult mpinAsk = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        Activity pad = AppStartTest.start(mpinAsk.intent);
        LoggedIn.type(pad, R.id.pin_input, "1357");
        LoggedIn.click(pad, R.id.pin_done);
        shadowOf(form).receiveResult(mpinAsk.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    /** The name checked, the form asks to confirm the account holder's name: the user confirms. */
    static void confirm(Activity form) throws Exception {
        LoggedIn.await(() -> LoggedIn.texts(form.getWindow().getDecorView()).length() > 0 && dialogShows("Confirm"));
        assertTrue(LoggedIn.tap(form, "Confirm"));
    }

    private static boolean dialogShows(String text) {
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (root.isShown() && LoggedIn.texts(root).contains("| " + text + " |") || root.isShown() && LoggedIn.texts(root).endsWith("| " + text)) return true;
        return false;
    }
}
