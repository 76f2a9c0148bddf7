/*
 * Drives Home as opened by the launcher with a stored session, for two roles. For a
 * super-distributor with location granted and GPS on, it checks the five menu tiles in order and
 * that the nearby-retailers and pending-tasks entries start their screens. For a retailer, it
 * checks the two tiles, a notification count raised by an FCM message sent before Home opens, and
 * that the bell opens notifications. It then opens the Dashboard and Portal tabs and checks that
 * the portal WebView fills the pager.
 */
package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.nearbyretailers.RetailersNearbyActivity;
import in.dravivo.leadrapp.ui.notification.NotificationActivity;
import in.dravivo.leadrapp.ui.onboarding.remedial.PendingTasksActivity;

/** The launcher with a stored session (STATE=HOME) opens Home: tiles by the role's permissions, sections, bell and tabs, all in reach. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    /** The super-distributor's five tiles all lie in reach; retailers nearby expands to its entry; pending tasks opens its list. */
    @Test
    public void superDistributorHomeShowsEveryTileAndSection() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider are set before Home opens, so the
        // nearby-retailers section has a location to work with.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = HomeSession.home(server, "9000000003", "8642", "DEVICE-SUPER-1");
        RecyclerView menu = home.findViewById(R.id.optionsrv);
        // The menu fills from a reply, so the test waits until it has at least five items and the
        // pending-tasks section has appeared.
        HomeSession.await(() -> menu.getAdapter().getItemCount() >= 5 && LoggedIn.texts(home).contains("Pending tasks"));
        AppStartTest.save(home, 0);
        List<String> tiles = new ArrayList<>();
        // Only the menu's attached child views are read. Each is checked to be in reach before its
        // title is taken, so a tile laid out off screen fails here.
        for (int i = 0; i < menu.getChildCount(); i++) {
            LoggedIn.reach(menu.getChildAt(i));
            tiles.add(((TextView) menu.getChildAt(i).findViewById(butterknife.R.id.title)).getText().toString());
        }
        assertEquals(List.of("Onboarding", "Retailer 360°", "Wallet", "Onboarding Stock", "Leads"), tiles);

        // Expanding the nearby-retailers section shows its "View all retailers nearby" entry.
        LoggedIn.click(home, R.id.expand);
        assertTrue(LoggedIn.tap(home, "View all retailers nearby"));
        HomeSession.started(home, RetailersNearbyActivity.class);
        assertTrue(LoggedIn.tap(home, "Pending tasks"));
        HomeSession.started(home, PendingTasksActivity.class);
    }

    /** The retailer's tiles follow its permissions; the bell, with the count of a new message, opens the notifications; DashBoard and Portal fill their tabs. */
    @Test
    public void retailerHomeTilesBellAndTabs() throws Exception {
        HomeSession.login(RuntimeEnvironment.getApplication(), server, "9000000001", "1357", "DEVICE-RETAILER-1");
        // The FCM message is delivered after login but before Home opens, so Home starts with one
        // unread alert and shows a count of 1.
        org.robolectric.Robolectric.setupService(in.dravivo.leadrapp.services.firebase.MyFcmListenerService.class).onMessageReceived(
                new com.google.firebase.messaging.RemoteMessage.Builder("agent@fcm").addData("messageType", "ALERT")
                        .addData("userMessageTitle", "Wallet loaded").addData("userMessageBody", "Rs 500 added").build());
        HomeActivity home = HomeSession.home(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        RecyclerView menu = home.findViewById(R.id.optionsrv);
        HomeSession.await(() -> menu.getAdapter().getItemCount() >= 2);
        List<String> tiles = new ArrayList<>();
        // Same check as the first test: every attached tile must be in reach, and the titles give
        // the retailer's two tiles in order.
        for (int i = 0; i < menu.getChildCount(); i++) tiles.add(((TextView) LoggedIn.reach(menu.getChildAt(i)).findViewById(butterknife.R.id.title)).getText().toString());
        assertEquals(List.of("Onboarding", "Wallet"), tiles);

        assertEquals("1", ((TextView) LoggedIn.reach(home.findViewById(R.id.notificationcount))).getText().toString());
        LoggedIn.click(home, R.id.notification);
        HomeSession.opens(home, NotificationActivity.class);

        // HomeSession.tab slides the pager to page 1 before the wait for the Dashboard text.
        HomeSession.tab(home, 1);
        HomeSession.await(() -> LoggedIn.texts(home).contains("Dashboard"));
        assertTrue(LoggedIn.texts(home), LoggedIn.texts(home).contains("Your reports will show here."));
        HomeSession.tab(home, 2);
        ViewPager pager = home.findViewById(R.id.homeviewpager);
        // The portal's WebView is found only once it is shown and measured, because a hidden or
        // unmeasured one would give zero or stale sizes.
        HomeSession.await(() -> findWebView(pager) != null && findWebView(pager).isShown() && findWebView(pager).getMeasuredHeight() > 0);
        // The WebView's layout is its provider's part, which Robolectric does not run: what the layout gives it is its measured size.
        WebView portal = findWebView(pager);
        assertEquals(pager.getHeight(), portal.getMeasuredHeight());
        assertEquals(pager.getWidth(), portal.getMeasuredWidth());
    }

    /**
     * Depth-first search for the first shown WebView. A hidden WebView returns null at once, and
     * its children are not searched.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return v.isShown() ? (WebView) v : null;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
