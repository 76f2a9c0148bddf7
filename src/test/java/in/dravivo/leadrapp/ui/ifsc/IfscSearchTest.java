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

/** J30: the IFSC field's search icon → IFSCSearchhActivity → IFSCSearchResultActivity → the picked IFSC back in the open form. */
@RunWith(RobolectricTestRunner.class)
public class IfscSearchTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void pickedBranchFillsTheForm() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000001", "1357", "DEVICE-RETAILER-1");
        ActivityController<AddAccountActivity> form = Robolectric.buildActivity(AddAccountActivity.class).setup();
        EditText ifsc = form.get().findViewById(R.id.auto_complete_text_view);
        ifsc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ifsc.getRight(), 1, 0));
        Activity search = AppStartTest.start(shadowOf(form.get()).getNextStartedActivityForResult().intent);
        ((EditText) search.findViewById(R.id.et_ifsc)).setText("ICIC0000001");
        search.findViewById(R.id.btn_search).performClick();
        Activity result = AppStartTest.start(shadowOf(search).getNextStartedActivity());
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        LoggedIn.await(() -> rows.getAdapter() != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        form.newIntent(back);
        assertEquals("ICIC0000001", ifsc.getText().toString());
    }
}
