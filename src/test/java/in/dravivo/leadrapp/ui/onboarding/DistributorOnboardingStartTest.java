/*
 * Runs one Robolectric test with a backend server shared by the class. Each screen is reached from
 * the intent the previous one started: Steps.opened or started fetches it, AppStartTest.start
 * launches it, and answer returns a child screen's result to its caller. Refused input is tried
 * before valid input, so both paths run. The test ends on the KYC screen, with the verification
 * object and the type read from the intent that opened it.
 */
package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.LoggedIn.texts;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.app.Activity;
import android.content.Intent;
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
import in.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification;

/**
 * Distributor kind: a super-distributor taps Home's Onboarding tile → Distributor, verifies the new mobile by OTP, gives the
 * name (an empty first name is refused) and the PIN code (one no office serves is refused) → office → the distributor KYC screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributorOnboardingStartTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void newDistributorReachesKyc() throws Exception {
        // Logs the super-distributor in and returns Home.
        Activity home = Steps.home(server, "9000000003", "8642", "DEVICE-SUPER-1");
        LoggedIn.tap(home, "Onboarding");
        // tap returns whether the tap did anything; the screen's texts are the failure message.
        assertTrue(texts(home), LoggedIn.tap(home, "Distributor"));

        Activity verify = AppStartTest.start(Steps.opened(home, "in.dravivo.leadrapp.ui.onboarding.common.otp.VerificationHomeActivity"));
        assertTrue(texts(verify).contains("Onboard Distributor"));
        // Verifies the new mobile through its OTP, read from the server.
        Steps.verifyMobile(server, verify, "9876512345");
        assertEquals("9876512345", ((TextView) verify.findViewById(R.id.mobile_number_edit_text)).getText().toString());

        LoggedIn.click(verify, R.id.full_name_edit_text);
        // Tapping the name field starts a name screen; started returns its intent so it can be
        // launched and later answered.
        Intent nameRequest = started(verify);
        Activity name = AppStartTest.start(nameRequest);
        LoggedIn.type(name, R.id.et_last_name, "Menon");
        LoggedIn.tap(name, "Done");
        // The required-field message comes from the ui module's string resources, so the check
        // follows their wording.
        assertTrue(texts(name), texts(name).contains(name.getString(in.dravivo.ui.R.string.this_is_a_required_field)));
        LoggedIn.type(name, R.id.et_first_name, "Arjun");
        LoggedIn.tap(name, "Done");
        // answer delivers the name screen's result back to the verify screen, which then fills the
        // full-name field.
        answer(verify, nameRequest, name);
        assertEquals("Arjun Menon", ((TextView) verify.findViewById(R.id.full_name_edit_text)).getText().toString());

        LoggedIn.type(verify, R.id.pin_code_edit_text, "999999");
        await(() -> texts(verify).contains("No office serves PIN code 999999"));
        // The refusal shows in a dialog that is dismissed before the next PIN code is typed.
        assertTrue(LoggedIn.tap(verify, "OK"));
        LoggedIn.type(verify, R.id.pin_code_edit_text, "560064");
        // A served PIN code shows its office name once the lookup returns.
        await(() -> texts(verify).contains("Bengaluru North"));
        // The terms box is ticked before Proceed.
        LoggedIn.click(verify, R.id.terms_and_conditions_checkbox);
        LoggedIn.tap(verify, "Proceed");

        Intent kyc = Steps.opened(verify, "in.dravivo.leadrapp.ui.onboarding.common.kyc.KycActivity");
        OnboardingVerification lead = (OnboardingVerification) kyc.getSerializableExtra("verification");
        // All five fields are joined into one string, so a failure shows every value at once.
        assertEquals("9876512345 Arjun Menon 560064 OFF-564", lead.getMobile() + " " + lead.getFirstName() + " " + lead.getLastName()
                + " " + lead.getPin() + " " + lead.getOfficeId());
        assertEquals("DISTRIBUTOR", kyc.getStringExtra("type"));
        // The KYC screen is started from the checked intent to see that it opens on the Aadhaar
        // prompt.
        Activity kycScreen = AppStartTest.start(kyc);
        assertTrue(texts(kycScreen), texts(kycScreen).contains("Tap to add the Aadhaar card"));
    }
}
