/*
 * Runs one Robolectric test against a backend server that is started once for the class and
 * stopped after it. The test grants fine location, turns on the GPS and network providers, and
 * opens Home signed in; from there it reaches the nearby-retailers screen. It then feeds the
 * location manager one fix and waits for marker views to appear as children of the map view. A
 * marker is found by its content description, and the details sheet is read from its own dialog
 * window.
 */
package in.dravivo.leadrapp.ui.nearbyretailers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;

/** Home → nearby retailers (location granted, GPS on) → the map's markers around the fix → a marker's tap opens the retailer's details sheet. */
@RunWith(RobolectricTestRunner.class)
public class RetailersNearbyTest {
    static BackendServer server;

    /**
     * Started before any test and shared through the static field; stopped after the last one.
     */
    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void markerTapOpensRetailerSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens, so its location permission check passes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        // Expand is clicked before the tile; FromHome.click returns a handle whose get gives the
        // RetailersNearbyActivity the click started.
        LoggedIn.click(home, R.id.expand);
        FragmentActivity nearby = FromHome.click(home, R.id.relativeLayout2, RetailersNearbyActivity.class).get();

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(12.9760);
        here.setLongitude(77.5740);
        // Stamped with the current time, so the fix is recent against the clock.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        ViewGroup map = nearby.findViewById(R.id.map);
        // Markers come after the fix is handled, so await polls until the first expected marker is
        // a child of the map.
        LoggedIn.await(() -> marker(map, "Meena Telecom") != null);
        // The failure message is every text on the screen, which helps when only the second marker
        // is missing.
        assertNotNull(LoggedIn.texts(nearby), marker(map, "Ravi Mobile Store"));

        LoggedIn.click(marker(map, "Meena Telecom"));
        // The sheet is found by the tag it was shown under; a null passes the cast and fails the
        // next assert.
        DialogFragment sheet = (DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("RetailersDetailsBottomSheetDialogFragment");
        assertNotNull(sheet);
        // The sheet has its own dialog window, so its texts come from that window's decor view,
        // not the activity's.
        String shown = LoggedIn.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Meena Telecom") && shown.contains("Meena Gowda") && shown.contains("9000000006"));
    }

    private static View marker(ViewGroup map, String title) {
        // Scans only the map's direct children; String.valueOf turns a missing description into
        // "null", so such a child never matches a real title.
        for (int i = 0; i < map.getChildCount(); i++)
            if (title.contentEquals(String.valueOf(map.getChildAt(i).getContentDescription()))) return map.getChildAt(i);
        return null;
    }
}
