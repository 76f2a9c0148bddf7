/*
 * Follows an IFSC lookup from the add-account form to a chosen branch and back, against a local
 * backend that is shared by the class. Robolectric only records the intents each screen starts, so
 * the test launches each one itself. It delivers the final intent to the still-open form through
 * callActivityOnNewIntent, then checks the field.
 */
package in.dravivo.leadrapp.ui.ifsc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.settings.remitterRegistration.AddAccountActivity;
import in.dravivo.leadrapp.ui.settings.remitterRegistration.AddRemitterAccountTest;

/** The IFSC field's search icon → IFSCSearchhActivity → IFSCSearchResultActivity → the picked IFSC back in the open form. */
@RunWith(RobolectricTestRunner.class)
public class IfscSearchTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void pickedBranchFillsTheForm() throws Exception {
        Activity form = AddRemitterAccountTest.addAccountForm(server);
        EditText ifsc = form.findViewById(R.id.auto_complete_text_view);
        LoggedIn.reach(ifsc);
        // A synthetic ACTION_UP 4 pixels inside the field's right end at mid-height, where its
        // search icon sits, starts the search screen.
        ifsc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ifsc.getRight() - 4, ifsc.getHeight() / 2f, 0));
        // The search screen is started for a result, so its intent comes from the for-result
        // queue.
        Activity search = AppStartTest.start(shadowOf(form).getNextStartedActivityForResult().intent);
        LoggedIn.type(search, R.id.et_ifsc, "ICIC0000001");
        LoggedIn.click(search, R.id.btn_search);
        Activity result = AppStartTest.start(shadowOf(search).getNextStartedActivity());
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        // The rows appear only once the backend reply is bound, so the wait needs both an adapter
        // and at least one child.
        LoggedIn.await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        LoggedIn.click(rows.getChildAt(0));
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), back.getComponent().getClassName());
        // After the flag check, the intent is delivered to the existing form rather than starting
        // a new one, and the filled field is read from that form.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, back);
        // Idling the main looper runs whatever the form posts from onNewIntent before the field is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ICIC0000001", ifsc.getText().toString());
    }
}
