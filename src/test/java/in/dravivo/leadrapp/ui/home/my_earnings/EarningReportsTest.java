package in.dravivo.leadrapp.ui.home.my_earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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

/** J36: earnings reports by permission → my earnings, totalled by the backend. */
@RunWith(RobolectricTestRunner.class)
public class EarningReportsTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void myEarningsShowTotal() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        LoggedIn.loadPermissions(app, server);
        Activity reports = AppStartTest.start(new Intent(app, EarningReportsActivity.class));
        reports.findViewById(R.id.title_text).performClick();
        Activity mine = AppStartTest.start(shadowOf(reports).getNextStartedActivity());
        assertEquals(MyEarningsActivity.class, mine.getClass());
        TextView total = mine.findViewById(R.id.total_amount);
        LoggedIn.await(() -> total.getText().length() > 0);
        assertTrue(total.getText().length() > 0);
    }
}
