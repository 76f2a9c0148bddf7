/*
 * Takes the lead 9000000005 through the YBL eKYC of its partner-bank step. partnerBank() reaches
 * the upgrade hub through UpgradeRetailerTest.hub, sends the shop details and the consent
 * checklist straight to the backend through Steps.call instead of filling those screens, resumes
 * the hub and opens the partner-bank screen. The test then opens the verification screen that the
 * partner screen starts and enters an OTP that is wrong on purpose. It asks for a new OTP, enters
 * that one and captures a fingerprint. Finally it hands the verification screen's result back to
 * the partner-bank screen.
 */
package in.dravivo.leadrapp.ui.onboarding.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.allTexts;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.answer;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.next;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.started;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** The partner-bank eKYC of the lead at L2 once its shop and consent are in: YBL (OTP, Aadhaar, fingerprint) from the partner-bank step. */
@RunWith(RobolectricTestRunner.class)
public class PartnerBankEkycTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    /** The hub of the lead 9000000005 with its shop and consent already sent, at its partner-bank step. */
    static Activity partnerBank() throws Exception {
        Activity hub = UpgradeRetailerTest.hub(server);
        // The shop request names agent 2005 and an office address whose geography id is looked up
        // from the backend, the same village the address screen would send; the call must answer
        // SUCCESS.
        assertEquals("SUCCESS", Steps.call(server, "createOrUpgradeAgent", "UPGRADE", "L3-RETAILER-SHOP-DETAILS", "{\"agent_details\":{\"agent_id\":\"2005\"},"
                + "\"shop_details\":{\"name\":\"Naik Mobile Point\"},\"address_details\":[{\"type\":\"OFFICE\",\"address_line_1\":\"Shop 4, Lake View Road\","
                + "\"geo_hierarchy_element_id\":\"" + Steps.village(server, "BENGALURU-NORTH", "YELAHANKA") + "\",\"pincode\":\"560064\"}]}").getAsJsonObject("response_status").get("status").getAsString());
        assertEquals("SUCCESS", Steps.call(server, "createOrUpgradeAgent", "CREATE", "CONSENT-CHECKLIST", "{\"handle_value\":\"9000000005\"}")
                .getAsJsonObject("response_status").get("status").getAsString());
        // The hub is paused and resumed as if a child screen had closed, and the test waits until
        // it offers the assign-partner-bank entry.
        Steps.resume(hub);
        await(() -> LoggedIn.texts(hub).contains(hub.getString(R.string.h3_assign_partner_bank)));
        assertTrue(LoggedIn.tap(hub, hub.getString(R.string.h3_assign_partner_bank)));
        Activity partner = next(hub);
        await(() -> LoggedIn.texts(partner).contains("Aadhaar banking"));
        return partner;
    }

    @Test
    public void yblWrongOtpThenVerified() throws Exception {
        Activity partner = partnerBank();
        // The scanner type must be saved as Mantra in the settings before the fingerprint control
        // is used.
        Steps.mantraScanner();
        LoggedIn.click(partner, R.id.ybl_bank_card);
        assertTrue(LoggedIn.tap(partner, partner.getString(R.string.h3_start_ekyc)));
        assertTrue(LoggedIn.tap(partner, "PROCEED"));
        // A one-element array because the lambda cannot assign a local; await polls started()
        // until the verification intent is recorded, and that intent is kept as the key for
        // handing back its result.
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = started(partner)) != null);
        Intent verifyRequest = opened[0];
        Activity verify = Steps.open(verifyRequest);
        assertTrue(LoggedIn.texts(verify).contains("9000000005"));

        String first = server.otp("9000000005");
        // The typed OTP always differs from the one the server issued: if the server's is 000000
        // the test types 111111, otherwise 000000, so the first try must fail.
        LoggedIn.type(verify, R.id.otp_edit_text, "000000".equals(first) ? "111111" : "000000");
        LoggedIn.type(verify, R.id.et_aadhar_number, "234567890124");
        LoggedIn.click(verify, R.id.verify);
        await(() -> allTexts().contains("Incorrect OTP"));
        assertTrue(allTexts(), allTexts().contains("Incorrect OTP"));
        assertTrue(LoggedIn.tap(verify, verify.getString(R.string.send_otp_again)));
        // Waits until the server holds a different OTP for the number, so the second try uses the
        // new code and not the first one.
        await(() -> !first.equals(server.otp("9000000005")));

        LoggedIn.type(verify, R.id.otp_edit_text, server.otp("9000000005"));
        LoggedIn.type(verify, R.id.et_aadhar_number, "234567890124");
        LoggedIn.click(verify, R.id.verify);
        await(() -> allTexts().contains("Tap to scan fingerprint"));
        // Returns the PID data that was handed to the fingerprint control; the test expects
        // errCode 0 in it.
        String pid = Steps.fingerprint(verify, LoggedIn.view(verify, R.id.customer_aadhaar_auth), null);
        assertTrue(pid, pid.contains("errCode=\"0\""));
        assertTrue(allTexts().contains("Fingerprint captured"));
        assertTrue(LoggedIn.tap(verify, verify.getString(R.string.proceed)));
        await(() -> allTexts().contains("KYC Verified"));
        assertTrue(allTexts(), allTexts().contains("KYC Verified Successfully"));
        assertTrue(LoggedIn.tap(verify, verify.getString(R.string.h3_continue)));
        // Closes the verification screen and delivers its result to the partner-bank screen, which
        // must then show the YBL-eKYC-done text.
        answer(partner, verifyRequest, verify);
        assertTrue(LoggedIn.texts(partner).contains(partner.getString(R.string.h3_ybl_ekyc_done)));
    }
}
