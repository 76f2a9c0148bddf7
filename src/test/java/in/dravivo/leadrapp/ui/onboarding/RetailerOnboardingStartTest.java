/*
 * Two Robolectric tests of retailer onboarding as a distributor starts it from Home, against a
 * BackendServer that both tests share. One reopens Home while the onboarding sheet is showing. The
 * other follows the path from the sheet's Retailer entry: it verifies the new mobile by OTP, fills
 * in the name on its own form and enters a PIN code that the screen resolves to a zone. On Proceed
 * the verification screen closes and opens the upgrade hub, which must show the new lead at
 * Silver.
 */
package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** A distributor starts retailer onboarding from Home's Onboarding tile, verifies a new mobile by OTP, gives name and PIN code → office → L1. */
@RunWith(RobolectricTestRunner.class)
public class RetailerOnboardingStartTest {

    /**
     * The server is started once in startBackend and shared by both tests, so each test uses its
     * own mobile number or creates nothing.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void onboardingSheetSurvivesHomeBeingRecreated() throws Exception {
        Activity home = Steps.home(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        LoggedIn.tap(home, "Onboarding");
        assertTrue(LoggedIn.texts(home).contains("Retailer"));
        home.recreate(); // a rotation while the sheet is open
        // Idling runs the recreation. The test makes no further assertion, so it passes as long as
        // recreating with the sheet open throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newRetailerReachesL1() throws Exception {
        Activity home = Steps.home(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        LoggedIn.tap(home, "Onboarding");
        assertTrue(LoggedIn.tap(home, "Retailer"));
        // The screen is found by class name alone, skipping anything else Home started before it.
        Activity verify = AppStartTest.start(Steps.opened(home, "in.dravivo.leadrapp.ui.onboarding.common.otp.VerificationHomeActivity"));
        assertTrue(LoggedIn.texts(verify).contains("Onboard Retailer"));

        Steps.verifyMobile(server, verify, "9876543210");
        // The verified number comes back from the OTP screen and fills the verification screen's
        // mobile field.
        assertEquals("9876543210", ((TextView) verify.findViewById(R.id.mobile_number_edit_text)).getText().toString());

        LoggedIn.click(verify, R.id.full_name_edit_text);
        Intent nameRequest = started(verify);
        Activity name = AppStartTest.start(nameRequest);
        LoggedIn.type(name, R.id.et_first_name, "Asha");
        LoggedIn.type(name, R.id.et_last_name, "Rao");
        LoggedIn.tap(name, "Done");
        // answer routes the name form's result back, so the full name is set on the verification
        // screen.
        answer(verify, nameRequest, name);

        LoggedIn.type(verify, R.id.pin_code_edit_text, "560001");
        TextView zone = verify.findViewById(R.id.pin_code_zone_text);
        // Typing the PIN code triggers a lookup, and the zone text fills in later, so the test
        // waits for it.
        await(() -> zone.getText().toString().equals("Bengaluru Central"));
        LoggedIn.click(verify, R.id.terms_and_conditions_checkbox);
        LoggedIn.tap(verify, "Proceed");
        // Proceed submits the lead and the screen finishes; opened is called only after that.
        await(verify::isFinishing);

        Intent hub = Steps.opened(verify, "in.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity");
        Activity upgrade = AppStartTest.start(hub);
        TextView tier = upgrade.findViewById(R.id.s);
        await(() -> tier.getText().length() > 0);
        // A lead that has just reached L1 is shown at the Silver tier under the name entered
        // above.
        assertEquals("Asha Rao is a Dravivo Silver Retailer", tier.getText().toString());
    }
}
