/*
 * Runs one Robolectric test through retailer KYC against a BackendServer started once for the
 * class. The test logs a distributor in, seeds a fresh L1 lead through backend calls and opens the
 * upgrade hub for it. It then follows each child screen in the same way: it takes the intent the
 * parent started for a result, builds the child from it, fills it in and hands its result back
 * with Flow.answer. Three helpers cover sub-screens the test reaches more than once: the photo
 * advice, the crop screen and the name form.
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
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity;

/**
 * From the upgrade hub's KYC step, the PAN card and then both sides of the Aadhaar card are photographed, cropped (no text is
 * recognised, so the details are entered by hand; a number failing the Verhoeff check is refused), given an address, uploaded,
 * and the lead goes to L2.
 */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void panAndAadhaarTakeTheLeadToL2() throws Exception {
        Steps.home(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        // Runs the master-data service Home queued; the KYC screens need the master data in place
        // before they open.
        Steps.syncMasterData();
        String agentId = Flow.newLead(server, "9876500001");
        // The agent id returned by newLead is passed under the extra key_mobile_number.
        Activity hub = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), UpgradeRetailerActivity.class).putExtra("key_mobile_number", agentId));
        // The hub has loaded once the tier text is non-empty.
        await(() -> ((TextView) hub.findViewById(R.id.s)).getText().length() > 0);
        LoggedIn.click(hub, R.id.d);
        // The KYC screen is whatever the hub started for a result after the click.
        Activity kyc = AppStartTest.start(started(hub));
        // The camera app is registered before any capture is asked for, so the capture intent has
        // an activity to resolve to.
        Steps.cameraApp(kyc);

        LoggedIn.tap(kyc, "Tap to add the PAN card");
        // The advice screen is started ahead of the capture, so it has to be answered before
        // takePhoto can find the capture intent.
        photoAdvice(kyc);
        Steps.takePhoto(kyc);
        // The request intent is kept because answer needs it to route the PAN screen's result back
        // to the KYC screen.
        Intent panRequest = started(kyc);
        Activity pan = AppStartTest.start(panRequest);
        // false skips the extra hide step that only Aadhaar sides go through.
        crop(pan, false);
        fullName(pan, "Meena", "Das");
        LoggedIn.click(pan, R.id.et_date_of_birth);
        // Opening the date field shows a picker, and DONE accepts the date it already shows.
        LoggedIn.tap(pan, "DONE");
        LoggedIn.type(pan, R.id.et_pan_number, "ABCPD1234K");
        LoggedIn.type(pan, R.id.et_father_name, "Ravi Das");
        LoggedIn.tap(pan, "Submit");
        answer(kyc, panRequest, pan);
        // The PAN number appears on the KYC screen once the form's result has been handled.
        await(() -> texts(kyc).contains("ABCPD1234K"));

        LoggedIn.tap(kyc, "Proceed");
        assertTrue(texts(kyc).contains(kyc.getString(R.string.add_aadhaar_details)));

        LoggedIn.tap(kyc, "Tap to add the Aadhaar card");
        photoAdvice(kyc);
        Steps.takePhoto(kyc);
        // Two captures, one for each side of the Aadhaar card, and below, one crop per side.
        Steps.takePhoto(kyc);
        Intent aadhaarRequest = started(kyc);
        Activity aadhaar = AppStartTest.start(aadhaarRequest);
        crop(aadhaar, true);
        crop(aadhaar, true);
        LoggedIn.type(aadhaar, R.id.et_aadhar_number, "234567890123");
        LoggedIn.tap(aadhaar, "Submit");
        // The first number is refused at Submit with this message, and the form stays open.
        assertTrue(texts(aadhaar), texts(aadhaar).contains("Enter a valid Aadhaar number"));
        // This number differs only in its last digit; the rest of the test relies on it being
        // accepted.
        LoggedIn.type(aadhaar, R.id.et_aadhar_number, "234567890124");
        fullName(aadhaar, "Meena", "Das");
        LoggedIn.click(aadhaar, R.id.et_date_of_birth);
        LoggedIn.tap(aadhaar, "DONE");
        Steps.pick(aadhaar, R.id.gender, "Female");
        LoggedIn.tap(aadhaar, "Tap to add the address");
        Intent addressRequest = started(aadhaar);
        Activity address = AppStartTest.start(addressRequest);
        AddressTest.fill(address);
        answer(aadhaar, addressRequest, address);
        // The address form's result is shown on the Aadhaar form before Submit.
        assertTrue(texts(aadhaar), texts(aadhaar).contains("12 Temple Street"));
        LoggedIn.tap(aadhaar, "Submit");
        answer(kyc, aadhaarRequest, aadhaar);
        // The stored Aadhaar number is shown masked, with the first eight digits as bullets in
        // groups of four and only the last four digits shown.
        await(() -> texts(kyc).contains("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 0124"));

        LoggedIn.tap(kyc, "Proceed");
        // opened skips any other screens the KYC screen started and returns the first one that
        // resolves to the hub.
        Intent upgraded = Steps.opened(kyc, UpgradeRetailerActivity.class.getName());
        Activity gold = AppStartTest.start(upgraded);
        await(() -> ((TextView) gold.findViewById(R.id.s)).getText().length() > 0);
        // After the upgrade the hub shows the Gold tier, compared with the Silver line a lead has
        // at L1.
        assertEquals("Meena Das is a Dravivo Gold Retailer", ((TextView) gold.findViewById(R.id.s)).getText().toString());
    }

    /** The photo advice the KYC screen shows before the camera: Done goes on to the camera. */
    private static void photoAdvice(Activity kyc) throws Exception {
        Intent request = started(kyc);
        Activity advice = AppStartTest.start(request);
        LoggedIn.tap(advice, "DONE");
        answer(kyc, request, advice);
    }

    /** The crop screen the confirm screen opens: crop, and for an Aadhaar side go on without hiding digits (no number was found on it). */
    private static void crop(Activity confirm, boolean aadhaar) throws Exception {
        // The crop screen is the next screen the confirm screen started for a result.
        Intent request = started(confirm);
        Activity crop = AppStartTest.start(request);
        LoggedIn.tap(crop, "DONE");
        if (aadhaar) {
            // For an Aadhaar side, the second DONE is tapped only after HIDE MANUALLY appears.
            await(() -> texts(crop).contains("HIDE MANUALLY"));
            LoggedIn.tap(crop, "DONE");
        }
        // Its result is read only once the crop screen is finishing, after it has set the result
        // answer hands back.
        await(crop::isFinishing);
        answer(confirm, request, crop);
    }

    private static void fullName(Activity form, String first, String last) throws Exception {
        LoggedIn.click(form, R.id.et_full_name);
        // Clicking the full-name field opens a separate name form for a result; first and last
        // name come back through answer.
        Intent request = started(form);
        Activity name = AppStartTest.start(request);
        LoggedIn.type(name, R.id.et_first_name, first);
        LoggedIn.type(name, R.id.et_last_name, last);
        LoggedIn.tap(name, "Done");
        answer(form, request, name);
    }
}
