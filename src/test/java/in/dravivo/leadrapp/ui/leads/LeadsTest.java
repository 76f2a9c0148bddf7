/*
 * Walks one lead from the Leads list through its details, a call and deletion, against a local
 * backend started for the class. The list's controller is kept so that the test can pause and
 * resume the list after the details screen finishes. The test then waits for the list to show the
 * remaining leads without the deleted one.
 */
package in.dravivo.leadrapp.ui.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;

/** Home → Leads → a lead's details → call (dialer) → delete with a reason; the lead leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void leadCalledThenDeleted() throws Exception {
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        // The controller, not just the activity, is kept so the list's lifecycle can be driven
        // after the deletion.
        ActivityController<LeadsActivity> list = FromHome.tile(home, "Leads", LeadsActivity.class);
        Activity leads = list.get();
        LoggedIn.await(() -> LoggedIn.texts(leads).contains("Kiran Naik"));
        // The regex keeps the whole delimited segment that starts with the lead's name, so the tap
        // gets that row's full text.
        assertTrue(LoggedIn.tap(leads, LoggedIn.texts(leads).replaceAll(".*\\| (Kiran Naik[^|]*) \\|.*", "$1").trim()));
        Activity lead = FromHome.next(leads, ViewLeadsActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(lead).contains("Name : Kiran Naik"));

        assertTrue(LoggedIn.tap(lead, "Call"));
        // The call opens the dialer with a tel: URI holding the lead's number; the test reads it
        // from the recorded intent.
        assertEquals("tel:9000000005", shadowOf(lead).getNextStartedActivity().getDataString());

        // The first Delete shows the reason picker; the second, after a reason is chosen, submits
        // the deletion.
        assertTrue(LoggedIn.tap(lead, "Delete"));
        FromHome.choose(lead, R.id.sp_reason, "Duplicate lead");
        assertTrue(LoggedIn.tap(lead, "Delete"));
        // The details screen finishing marks the deletion as done.
        LoggedIn.await(lead::isFinishing);
        assertTrue(lead.isFinishing());

        // Pausing and resuming stands in for returning to the list, the point at which the list is
        // expected to reload.
        list.pause().resume();
        // The wait needs another lead present as well as the deleted one absent, so a list that is
        // still empty cannot satisfy it.
        LoggedIn.await(() -> LoggedIn.texts(leads).contains("Neha Rao") && !LoggedIn.texts(leads).contains("Kiran Naik"));
        assertTrue(LoggedIn.texts(leads), LoggedIn.texts(leads).contains("Neha Rao"));
        assertFalse(LoggedIn.texts(leads), LoggedIn.texts(leads).contains("Kiran Naik"));
    }
}
