/*
 * Logs in as the distributor device and opens the retailer list. It checks that a five-digit
 * mobile search is refused with a toast, then opens one retailer's 360 screen and walks its
 * Timeline and Products tabs. After each tab switch, underTabs checks placement on screen: the
 * tab's first row must be fully visible and start within one row height of the tab strip.
 * covered() then walks the fragment area to make sure no other visible view overlaps that row. One
 * server is shared by the whole class.
 */
package in.dravivo.leadrapp.ui.retailer360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;

/** Home → Retailer 360° → a retailer's 360 screen (details, tier, wallet) → its Timeline and its Products. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so rows lie where a screen shows them
public class Retailer360Test {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void retailerTimelineAndProducts() throws Exception {
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity list = FromHome.tile(home, "Retailer 360°", RetailerOnboardedActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(list).contains("Meena Telecom"));
        LoggedIn.click(list, R.id.search);
        // getIdentifier with package "android" finds the framework SearchView's own view ids,
        // which have no constant in the app's R class.
        LoggedIn.click(list, list.getResources().getIdentifier("search_button", "id", "android"));
        // "98765" has five digits, so submitting it must produce the validation toast asserted
        // below.
        LoggedIn.type(LoggedIn.view(list, list.getResources().getIdentifier("search_src_text", "id", "android")), "98765");
        LoggedIn.click(list, list.getResources().getIdentifier("search_go_btn", "id", "android"));
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(LoggedIn.tap(list, "Meena Telecom"));
        Activity retailer = FromHome.next(list, RetailerDetailsHomeActivity.class).get();
        // Waits until "800.00" shows, so the assertions below read loaded details rather than an
        // empty screen.
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("800.00"));
        String shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("Meena Telecom") && shown.contains("Platinum Retailer") && shown.contains("800.00"));

        assertTrue(LoggedIn.tap(retailer, "Timeline"));
        // Waits on one timeline entry to appear; underTabs then checks the placement of another
        // entry on the same tab.
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("PARTNER_DETAILS: SUBMITTED"));
        underTabs(retailer, "MOBILE_NUMBER: SUBMITTED");
        shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("MOBILE_NUMBER: SUBMITTED") && shown.contains("PARTNER_DETAILS: SUBMITTED") && shown.contains("Divya Shetty"));

        assertTrue(LoggedIn.tap(retailer, "Products"));
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("AEPS (YBL): SUBMITTED"));
        underTabs(retailer, "AEPS (YBL): SUBMITTED");
        shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("AEPS (YBL): SUBMITTED") && shown.contains("DMT (YBL): SUBMITTED"));
    }

    /** The tab's first row shows as the tab opens, right under the tab row, and nothing in the tab area covers it. */
    private static void underTabs(Activity a, String text) {
        // found.get(0) throws IndexOutOfBoundsException when no view carries the text, which fails
        // the test.
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        Rect tabs = new Rect(), seen = new Rect();
        a.findViewById(R.id.timeline_linear_layout).getGlobalVisibleRect(tabs);
        // All three conditions must hold. getGlobalVisibleRect returns true only if part of the
        // row is visible. A visible height equal to the full height means the row is not clipped.
        // The gap between the tab strip's bottom and the row's top must be under one row height.
        // For example, with tabs.bottom 400 and a 60px row, a top at 430 gives a gap of 30 and
        // passes, while a top at 470 gives 70 and fails.
        assertTrue(text + " shows at " + seen + ", the tabs end at " + tabs.bottom,
                row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && seen.top - tabs.bottom < row.getHeight());
        assertFalse(text + " lies under another view", covered(a.findViewById(R.id.fragmentContainer), row, seen));
    }

    /** Whether a shown view of this tree, other than the row and the views holding it, overlaps the row. */
    private static boolean covered(View v, View row, Rect seen) {
        Rect r = new Rect();
        // A view does not cover the row if it is the row itself, is not VISIBLE, has no visible
        // area, or does not intersect the row's visible rect.
        if (v == row || v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !Rect.intersects(r, seen)) return false;
        // An ancestor of the row always encloses it, so it cannot count as covering. Its children
        // are searched instead. v is the row's ancestor, so it is a ViewGroup and the cast holds.
        for (ViewParent p = row.getParent(); p != null; p = p.getParent()) if (p == v) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (covered(((ViewGroup) v).getChildAt(i), row, seen)) return true;
            return false;
        }
        // A visible view that is not the row's ancestor and intersects the row is reported as
        // covering it.
        return true;
    }
}
