/*
 * Drives the earning-report screens in Robolectric against one local backend that is started
 * before the first test and stopped after the last. Each test reaches the reports screen through
 * the reports helper and then taps into a sub-screen. It waits on LoggedIn.await until the backend
 * reply fills the views, then asserts on the joined visible texts. The second test also exercises
 * the retailer list's SearchView, whose inner views are found by framework ids through searchId.
 */
package in.dravivo.leadrapp.ui.home.my_earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;

/** Home → My Profile → Earning reports: my earnings and a row's details; distributor earnings and retailer earnings by product and period. */
@RunWith(RobolectricTestRunner.class)
public class EarningReportsTest {
    /**
     * Static so the class-level hooks can reach it; both tests talk to this same server, so
     * anything one test changes there is visible to the other.
     */
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    /**
     * Opens Home for the given mobile, MPIN and device id, then follows the earning_reports row of
     * the profile page to EarningReportsActivity; get() on the returned controller yields the live
     * activity.
     */
    private static Activity reports(String mobile, String mpin, String device) throws Exception {
        Activity home = FromHome.open(server, mobile, mpin, device);
        return FromHome.profileRow(home, R.id.earning_reports, EarningReportsActivity.class).get();
    }

    @Test
    public void myEarningsShowTotal() throws Exception {
        Activity reports = reports("9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        assertTrue(LoggedIn.tap(reports, "My earnings"));
        Activity mine = FromHome.next(reports, MyEarningsActivity.class).get();
        TextView total = mine.findViewById(R.id.total_amount);
        // The total view stays empty until the backend reply arrives, so the assertion waits for
        // any text before checking for 159.75.
        LoggedIn.await(() -> total.getText().length() > 0);
        assertTrue(total.getText().toString(), total.getText().toString().contains("159.75"));

        assertTrue(LoggedIn.tap(mine, "Money transfer"));
        // ShadowDialog.getLatestDialog tracks the most recently shown dialog, so the wait ends
        // once the row's detail dialog exists.
        LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // The exact match pins both the labels and their order as LoggedIn.texts joins them; here
        // retailer sales of 9.75 plus four zero components give the 9.75 total.
        assertEquals(" | Money transfer Amount | Retailer sales | ₹ 9.75 | TDS deducted | ₹ 0.00 | Generation | ₹ 0.00 | Own sales | ₹ 0.00"
                + " | Adjustments | ₹ 0.00 | Total earnings | ₹ 9.75 | Ok", LoggedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(LoggedIn.tap(mine, "Ok"));
        // After Ok, the latest dialog must no longer be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void distributorAndRetailerEarnings() throws Exception {
        // A different account and device id from the first test, one whose reports offer
        // distributor and retailer earnings.
        Activity reports = reports("9000000003", "8642", "DEVICE-SUPER-1");
        assertTrue(LoggedIn.tap(reports, "Distributor earnings"));
        Activity distForm = FromHome.next(reports, MyDistributorEarningActivity.class).get();
        // Both spinners are set before Submit, so the list screen is opened with the chosen
        // product and period.
        FromHome.choose(distForm, R.id.product_spinner, "All products");
        FromHome.choose(distForm, R.id.date_range_spinner, "This month");
        assertTrue(LoggedIn.tap(distForm, "Submit"));
        Activity distributors = FromHome.next(distForm, DistEarningsListActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(distributors).contains("Divya Shetty"));
        assertTrue(LoggedIn.texts(distributors), LoggedIn.texts(distributors).contains("Divya Shetty"));

        // Under Robolectric the reports activity remains live while the list is open, so it is
        // tapped again directly without navigating back.
        assertTrue(LoggedIn.tap(reports, "Retailer earnings"));
        Activity retForm = FromHome.next(reports, MyRetailerEarningsActivity.class).get();
        FromHome.choose(retForm, R.id.product_spinner, "Aadhaar cash withdrawal");
        FromHome.choose(retForm, R.id.date_range_spinner, "Last 7 days");
        assertTrue(LoggedIn.tap(retForm, "Submit"));
        Activity retailers = FromHome.next(retForm, RetailerEarningsListActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(retailers).contains("Ravi Mobile Store"));
        // The matched row text joins shop, owner with mobile, distributor and amount in that
        // order.
        assertTrue(LoggedIn.texts(retailers), LoggedIn.texts(retailers).contains("Ravi Mobile Store | Ravi Kumar . 9000000001 | Divya Shetty | ₹ 78.50"));

        // a search by number shows that retailer alone; closing the search brings the whole list back
        RecyclerView rows = retailers.findViewById(R.id.recycler_view);
        // The unfiltered row count is taken before searching so it can be compared once the search
        // is closed.
        int all = rows.getAdapter().getItemCount();
        LoggedIn.click(retailers, R.id.search);
        // search_button expands the collapsed SearchView so that its text field can be typed into.
        LoggedIn.click(retailers, searchId(retailers, "search_button"));
        LoggedIn.type(LoggedIn.view(retailers, searchId(retailers, "search_src_text")), "9000000001");
        LoggedIn.click(retailers, searchId(retailers, "search_go_btn"));
        // The filter by number must leave exactly one row.
        LoggedIn.await(() -> rows.getAdapter().getItemCount() == 1);
        // SearchView's close button clears the query when there is text and collapses the view
        // only when the query is empty, so it is clicked twice: once to clear and once to close.
        LoggedIn.click(retailers, searchId(retailers, "search_close_btn"));
        LoggedIn.click(retailers, searchId(retailers, "search_close_btn"));
        // A count above one shows that the one-row result really filtered rows out and that the
        // restored count is not trivially one.
        assertTrue(all > 1);
        assertEquals(all, rows.getAdapter().getItemCount());
    }

    /**
     * SearchView's inner views carry ids from the android package, not the app's R, so they are
     * resolved by name; getIdentifier returns 0 for an unknown name.
     */
    private static int searchId(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", "android");
    }
}
