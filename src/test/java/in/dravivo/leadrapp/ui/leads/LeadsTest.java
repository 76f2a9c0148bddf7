package in.dravivo.leadrapp.ui.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** J33: the distributor's leads → a lead's details → call (dialer). */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void leadDetailsAndCall() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity leads = AppStartTest.start(new Intent(app, LeadsActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(leads).contains("Kiran Naik"));
        assertTrue(LoggedIn.tap(leads, LoggedIn.texts(leads).replaceAll(".*\\| (Kiran Naik[^|]*) \\|.*", "$1").trim()));
        Activity lead = AppStartTest.start(shadowOf(leads).getNextStartedActivity());
        LoggedIn.await(() -> LoggedIn.texts(lead).contains("Name : Kiran Naik"));
        assertTrue(LoggedIn.texts(lead).contains("Name : Kiran Naik"));
        lead.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(lead).getNextStartedActivity();
        assertEquals("tel:9000000005", dial.getDataString());
    }
}
