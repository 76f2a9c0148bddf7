/*
 * Opens the home screen for a signed-in user against a local backend and checks the analytics
 * SDK's event count. The test waits until the first screens have recorded their tab events, takes
 * a count, switches to the profile tab and expects the count to rise. The server starts before
 * each test and stops after it.
 */
package app.analytics;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import com.clevertap.android.sdk.CleverTapAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.ui.home.FromHome;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** The analytics SDK records the event a screen sends: turning to the profile tab is one more "Bottom Navigation selected". */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private BackendServer server;

    /**
     * Started fresh for each test and stopped in stop(), so tests share no server state.
     */
    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void theProfileTabIsRecorded() throws Exception {
        CleverTapAPI analytics = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication());
        assertNotNull(analytics);
        HomeActivity home = FromHome.open(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        HomeSession.await(() -> analytics.getCount("Bottom Navigation selected") >= 2);   // Home and DashBoard, the pages shown first
        // Counted only after the opening events settle, so those events are not mistaken for the
        // profile tab's event.
        int before = analytics.getCount("Bottom Navigation selected");
        FromHome.tab(home, "My Profile");
        HomeSession.await(() -> analytics.getCount("Bottom Navigation selected") > before);
        // Fails the test if the count never rose, whatever await does when it runs out of time.
        assertTrue(analytics.getCount("Bottom Navigation selected") > before);
    }
}
