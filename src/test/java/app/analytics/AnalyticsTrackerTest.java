package app.analytics;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** J13: Home's tab and icon events carry the role from the permission store (CleverTap has no account here, so the SDK drops them after the app logs them). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void homeEventsCarryTheRole() throws Exception {
        HomeActivity home = HomeSession.profile(server);
        home.findViewById(R.id.notification).performClick();
        assertTrue(pushed("Selected Tab=My Profile"));
        assertTrue(pushed("Icon Name=Notifications"));
        assertTrue(pushed("User Role=RETAILER"));
    }

    private static boolean pushed(String property) {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("pushLoginDetails: {") && l.msg.contains(property));
    }
}
