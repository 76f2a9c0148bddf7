/*
 * Runs the RBL eKYC of the onboarded retailer Ravi Mobile Store as a logged-in distributor. The
 * test saves Mantra as the scanner type, opens Retailer 360, picks the retailer and then RBL, and
 * fills the details screen. It then registers a browser for http views so the bank's page can be
 * opened. That page is fetched with OkHttp, its link is followed against the backend, and the
 * details screen is resumed. The fingerprint step then runs, and after Save the details screen's
 * result goes back to the retailer screen, which must show that additional details were added.
 */
package in.dravivo.leadrapp.ui.onboarding.retailer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.allTexts;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.answer;
import static in.dravivo.leadrapp.ui.onboarding.retailer.Steps.started;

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
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.retailer360.RetailerOnboardedActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The scanner is chosen in the fingerprint-scanner settings; from Retailer 360 the RBL eKYC of a
 * retailer: details, the bank's page in the browser (custom tab), then the fingerprint through the scanner control
 * (the scanning screen's licence request is refused; the RD-service stand-in's PID data reaches the control, which
 * builds the auth data with AuthUtil) and the stand-in's answer in the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RblEkycTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void rblEkycWithFingerprint() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        LoggedIn.loadPermissions(app, server);

        Steps.mantraScanner();

        Activity list = AppStartTest.start(new Intent(app, RetailerOnboardedActivity.class));
        await(() -> LoggedIn.texts(list).contains("Ravi Mobile Store"));
        assertTrue(LoggedIn.tap(list, "Ravi Mobile Store"));
        Activity retailer = Steps.next(list);
        await(() -> LoggedIn.texts(retailer).contains("Ravi Kumar"));
        assertTrue(LoggedIn.tap(retailer, retailer.getString(R.string.h3_partner_bank_ekyc)));
        assertTrue(LoggedIn.tap(retailer, retailer.getString(R.string.partner_bank_rbl)));
        // Taken with started() rather than next(), because this intent is also the key for
        // returning the details result at the end.
        Intent detailsRequest = started(retailer);
        Activity details = Steps.open(detailsRequest);
        await(() -> LoggedIn.texts(details).contains("Broadband"));
        Steps.choose(details, R.id.as_highest_occupation, "Graduate");
        Steps.choose(details, R.id.as_marital_status_optional, "Unmarried");
        // Broadband is a shown text tapped in whichever window holds it, not a spinner entry.
        LoggedIn.click(Steps.shown(details, "Broadband"));

        // A browser on the device takes the bank's page.
        android.content.ComponentName browser = new android.content.ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        LoggedIn.click(details, R.id.btn_ekyc);
        assertTrue(LoggedIn.tap(details, details.getString(R.string.proceed)));
        Intent[] page = new Intent[1];
        // Polls until the details screen has started the page intent, whose data string is the
        // page URL.
        await(() -> (page[0] = started(details)) != null);
        assertNotNull("the bank's page did not open", page[0]);
        // In the browser: the page shows the retailer's details and the user confirms them.
        String shown = get(page[0].getDataString());
        // The page must show the retailer's name and the id the test expects.
        assertTrue(shown, shown.contains("Ravi Kumar") && shown.contains("ABCPK1234R"));
        get(server.baseUrl() + shown.replaceAll("(?s).*href=\"/([^\"]*)\".*", "$1"));
        // Resuming the details screen stands for coming back from the browser; the fingerprint
        // prompt must then appear.
        Steps.resume(details);
        await(() -> allTexts().contains("Tap to scan fingerprint"));

        String pid = Steps.fingerprint(details, LoggedIn.view(details, R.id.customer_aadhaar_auth), null);
        // The PID data must carry an Skey element, an Hmac element and com.mantra.rdservice as
        // dpId.
        assertTrue(pid, pid.contains("<Skey") && pid.contains("<Hmac>") && pid.contains("dpId=\"com.mantra.rdservice\""));
        assertTrue(allTexts().contains("Fingerprint captured"));
        assertTrue(LoggedIn.tap(details, details.getString(R.string.proceed)));
        await(() -> allTexts().contains("KYC Verified"));
        assertTrue(allTexts(), allTexts().contains("KYC Verified Successfully"));
        assertTrue(LoggedIn.tap(details, details.getString(R.string.h3_continue)));
        assertTrue(LoggedIn.texts(details).contains(details.getString(R.string.h3_rbl_ekyc_done)));
        LoggedIn.click(details, R.id.btn_save);
        // Save must finish the details screen before its result can be handed back to the retailer
        // screen.
        await(details::isFinishing);
        answer(retailer, detailsRequest, details);
        assertTrue(LoggedIn.texts(retailer), LoggedIn.texts(retailer).contains(retailer.getString(R.string.h3_additional_details_added)));
    }

    /**
     * Blocking GET that returns the body as text; try-with-resources closes the response.
     */
    private static String get(String url) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }
}
