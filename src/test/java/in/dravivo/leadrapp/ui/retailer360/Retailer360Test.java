package in.dravivo.leadrapp.ui.retailer360;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.ui.LoggedIn;

/** J34: the distributor's onboarded retailers → one retailer's 360 screen (details and wallet balance). */
@RunWith(RobolectricTestRunner.class)
public class Retailer360Test {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void retailerDetailsOpen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity list = AppStartTest.start(new Intent(app, RetailerOnboardedActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(list).contains("Ravi Mobile Store"));
        assertTrue(LoggedIn.tap(list, "Ravi Mobile Store"));
        Activity retailer = AppStartTest.start(shadowOf(list).getNextStartedActivity());
        LoggedIn.await(() -> LoggedIn.texts(retailer).contains("2500.00"));
        String shown = LoggedIn.texts(retailer);
        assertTrue(shown, shown.contains("Ravi Mobile Store") && shown.contains("Platinum Retailer") && shown.contains("2500.00"));
    }
}
