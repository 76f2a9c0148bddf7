package in.dravivo.leadrapp.ui.retailer360;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;

/** J34: Home → Retailer 360° → a retailer's 360 screen (details, tier, wallet) → its Timeline and its Products. */
@RunWith(RobolectricTestRunner.class)
public class Retailer360Test {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void retailerTimelineAndProducts() throws Exception {
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity list = FromHome.tile(home, "Retailer 360°", RetailerOnboardedActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(list).contains("Meena Telecom"));
        assertTrue(LoggedIn.tap(list, "Meena Telecom"));
        Activity retailer = FromHome.next(list, RetailerDetailsHomeActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("800.00"));
        String shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("Meena Telecom") && shown.contains("Platinum Retailer") && shown.contains("800.00"));

        assertTrue(LoggedIn.tap(retailer, "Timeline"));
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("PARTNER_DETAILS: SUBMITTED"));
        shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("MOBILE_NUMBER: SUBMITTED") && shown.contains("PARTNER_DETAILS: SUBMITTED") && shown.contains("Divya Shetty"));

        assertTrue(LoggedIn.tap(retailer, "Products"));
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("AEPS (YBL): SUBMITTED"));
        shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("AEPS (YBL): SUBMITTED") && shown.contains("DMT (YBL): SUBMITTED"));
    }
}
