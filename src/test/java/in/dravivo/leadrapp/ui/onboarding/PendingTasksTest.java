package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.onboarding.remedial.PendingTasksActivity;

/** J21: the distributor's pending task (a rejected PAN of a lead) opens the POI remedial flow, loaded with the checker's reason and the PAN on file. */
@RunWith(RobolectricTestRunner.class)
public class PendingTasksTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void poiTaskOpensWithReason() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity list = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), PendingTasksActivity.class));
        RecyclerView tasks = list.findViewById(R.id.recycler_view);
        await(() -> tasks.getChildCount() > 0);
        tasks.getChildAt(0).performClick();
        Intent poi = started(list);
        assertEquals("in.dravivo.leadrapp.TASK_KYC_POI", poi.getAction());

        Activity kyc = AppStartTest.start(poi);
        TextView reason = kyc.findViewById(R.id.task_reason_text);
        TextView pan = kyc.findViewById(R.id.pan_number_text);
        await(() -> pan.getText().length() > 0);
        assertEquals("The PAN image is blurred. Upload a clear photo.", reason.getText().toString());
        assertEquals("EFGPN5678Q", pan.getText().toString());
    }
}
