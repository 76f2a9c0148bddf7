/*
 * Drives the Home screen in Robolectric against a backend started once for the class, logged in
 * with the given number and device. Home is asked for Onboarding → Sub-Distributor, which must
 * start a list for a result with DISTRIBUTOR_TYPE set to SUPER-DISTRIBUTOR. The test builds that
 * list screen from the recorded intent, taps one entry and hands the list's result back to Home.
 * Home must then show the picked firm, and Confirm must open the OTP verification screen with type
 * SUB-DISTRIBUTOR and the picked one's id as superDistId.
 */
package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.LoggedIn.texts;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.ui.LoggedIn;

/**
 * A zonal business head onboards a sub-distributor from Home: Onboarding → Sub-Distributor opens the list of
 * super-distributors, the pick comes back to Home for confirmation, and the onboarding starts under the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperDistributorChoiceTest {

    /**
     * One server for every test of the class, started before the first test and stopped after the
     * last.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void pickedSuperDistributorCarriesIntoOnboarding() throws Exception {
        Activity home = Steps.home(server, "9000000021", "2121", "DEVICE-ZBH-1");
        LoggedIn.tap(home, "Onboarding");
        // The surrounding separators make this check an entry whose whole text is Retailer, not
        // any text that merely contains the word.
        assertFalse(texts(home).contains("| Retailer |"));
        assertTrue(LoggedIn.tap(home, "Sub-Distributor"));

        // Robolectric only records the started intent, so the list screen is built by hand from
        // it, and the same intent later routes the list's result back to Home.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("SUPER-DISTRIBUTOR", request.intent.getStringExtra("DISTRIBUTOR_TYPE"));
        Activity list = AppStartTest.start(request.intent);
        // The list fills from the backend, so the test waits for the entry; the next check shows a
        // name that must not be listed here.
        await(() -> texts(list).contains("Suresh Dsouza \u2022 9000000003"));
        assertFalse(texts(list).contains("Divya Shetty"));
        assertTrue(LoggedIn.tap(list, "Suresh Dsouza \u2022 9000000003"));
        // Tapping an entry must finish the list, so its result is ready to be handed to Home.
        assertTrue(list.isFinishing());
        Flow.answer(home, request.intent, list);

        await(() -> texts(home).contains("Dsouza Super Distribution"));
        assertTrue(LoggedIn.tap(home, "Confirm"));
        Intent verify = Steps.opened(home, "in.dravivo.leadrapp.ui.onboarding.common.otp.VerificationHomeActivity");
        // Both extras are joined into one string so that a failure shows both values at once.
        assertEquals("SUB-DISTRIBUTOR 2003", verify.getStringExtra("type") + " " + verify.getStringExtra("superDistId"));
        Activity screen = AppStartTest.start(verify);
        assertTrue(texts(screen), texts(screen).contains("Onboard Sub-Distributor"));
    }
}
