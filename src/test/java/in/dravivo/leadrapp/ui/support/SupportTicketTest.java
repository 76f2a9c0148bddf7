/*
 * Logs in as the distributor device, opens support from the profile, and picks a category and then
 * a sub-category. It fills the ticket form, including an input generated inside generic_container,
 * and attaches a file by answering the picker's start with a result. It then submits and checks
 * the summary on the result screen. One server is shared by the class.
 */
package in.dravivo.leadrapp.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;
import in.dravivo.ui.photo_control.Document;

/** Home → My Profile → support: category → sub-category → ticket form with an attachment → helpdesk (HELPDESK_URL) → result screen. */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void ticketWithAttachmentReachesResult() throws Exception {
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity support = FromHome.profileRow(home, R.id.support_request, SupportActivity.class).get();
        // Waits for each list's text to show before tapping it, since tapping text that is absent
        // would fail.
        LoggedIn.await(() -> LoggedIn.texts(support).contains("Wallet"));
        assertTrue(LoggedIn.tap(support, "Wallet"));
        LoggedIn.await(() -> LoggedIn.texts(support).contains("Load not credited"));
        assertTrue(LoggedIn.tap(support, "Load not credited"));
        Activity form = FromHome.next(support, SupportCreateTicketActivity.class).get();
        // Waits for the extra field's label before searching generic_container for its input.
        LoggedIn.await(() -> LoggedIn.texts(form).contains("Transaction reference"));
        LoggedIn.type(form, R.id.ed_email, "divya.shetty@example.in");
        LoggedIn.type(form, R.id.ed_description, "Load of 500 not credited");
        ViewGroup fields = form.findViewById(R.id.generic_container);
        // findEdit returns the first EditText in child order; when there is none it returns null
        // and type receives null.
        LoggedIn.type(findEdit(fields), "TXN12345");
        LoggedIn.click(form, R.id.ui_scan_new_image_layout);
        // Robolectric records the picker start instead of running a picker, so the test answers it
        // below.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File photo = File.createTempFile("receipt", ".jpg");
        // Only the file's path reaches the form, through the Document built below.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<Document> picked = new ArrayList<>();
        picked.add(new Document(null, photo.getAbsolutePath()));
        // Returns the picked file as the "IMAGE_URIS" extra under the picker's own intent, as
        // though the picker finished with RESULT_OK.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("IMAGE_URIS", picked));
        LoggedIn.click(form, R.id.btn_submit);
        Activity result = FromHome.next(form, SupportResultActivity.class).get();
        // The expected string assumes the screen's texts are joined with " | " in screen order,
        // with the sub-category value between its label and the ticket number label.
        assertTrue(LoggedIn.texts(result), LoggedIn.texts(result).contains("Sub-category | Load not credited | Ticket number"));
    }

    /**
     * Searches depth-first in child order. At each child it returns the child if it is an
     * EditText, or otherwise searches inside it if it is a group. A group that holds a match is
     * searched twice, once to test and once to return. For example, with [TextView,
     * LinearLayout[EditText]] the TextView is skipped and the inner EditText is returned. It
     * returns null when there is no EditText.
     */
    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) return (EditText) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup && findEdit((ViewGroup) group.getChildAt(i)) != null) return findEdit((ViewGroup) group.getChildAt(i));
        }
        return null;
    }
}
