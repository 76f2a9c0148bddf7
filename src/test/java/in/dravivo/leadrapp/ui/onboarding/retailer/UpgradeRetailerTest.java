/*
 * Upgrades the lead Kiran Naik from L2 to L4 as the distributor, and provides hub(), which
 * PartnerBankEkycTest also uses. The test fills the profile with a photo, language and email, then
 * fills the shop screen with a photo, spinner choices and open-24-hours. It answers the shop's
 * address request directly with an Address built around the Yelahanka village id from the backend.
 * After submitting, the L3 screen takes consent over six check boxes and opens the partner bank,
 * where two services are picked and an agreement photo is taken through the document screen. Done
 * must lead to a screen that names the lead a Platinum Retailer.
 */
package in.dravivo.leadrapp.ui.onboarding.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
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
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.leads.LeadsActivity;
import in.dravivo.leadrapp.ui.onboarding.common.Address;
import in.dravivo.leadrapp.ui.onboarding.common.Coordinates;

/** The distributor upgrades the lead at L2 from Leads: profile and shop (L3), consent, partner bank with its documents (L4). */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRetailerTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    /** Leads → the lead at L2 → "Click to Upgrade" → PROCEED: the upgrade hub. */
    static Activity hub(BackendServer server) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        LoggedIn.loadPermissions(app, server);
        Activity leads = AppStartTest.start(new Intent(app, LeadsActivity.class));
        await(() -> LoggedIn.texts(leads).contains("Kiran Naik"));
        // Cuts the lead's whole row text out of the joined texts so the tap matches it exactly: "A
        // | Kiran Naik L2 | B" yields "Kiran Naik L2".
        LoggedIn.tap(leads, LoggedIn.texts(leads).replaceAll(".*\\| (Kiran Naik[^|]*) \\|.*", "$1").trim());
        Activity lead = next(leads);
        await(() -> LoggedIn.texts(lead).contains("Click to Upgrade"));
        assertTrue(LoggedIn.tap(lead, "Click to Upgrade"));
        assertTrue(LoggedIn.tap(lead, "PROCEED"));
        Activity hub = next(lead);
        // The lead screen is taken down once the hub is open, so later window searches find the
        // hub and its dialogs.
        Steps.close(lead);
        await(() -> LoggedIn.texts(hub).contains("Gold Retailer"));
        return hub;
    }

    @Test
    public void leadAtL2UpgradedToPartnerBank() throws Exception {
        Activity hub = hub(server);
        assertTrue(LoggedIn.texts(hub).contains("Kiran Naik is a Dravivo Gold Retailer"));

        assertTrue(LoggedIn.tap(hub, hub.getString(R.string.h3_add_retailer_details)));
        Activity profile = next(hub);
        Steps.photo(profile, LoggedIn.view(profile, R.id.camera_button));
        Steps.choose(profile, R.id.language_spinner, "Kannada");
        LoggedIn.type(profile, R.id.email, "kiran.naik@example.in");
        LoggedIn.click(profile, R.id.add_shop_details_button);

        Activity shop = next(profile);
        // Waits until the shop screen has its business-name field before filling it.
        await(() -> shop.findViewById(R.id.business_name) != null);
        Steps.photo(shop, LoggedIn.view(shop, R.id.shop_image));
        LoggedIn.type(shop, R.id.business_name, "Naik Mobile Point");
        Steps.choose(shop, R.id.business_type, "Mobile and recharge shop");
        Steps.choose(shop, R.id.shop_size, "Below 100 sq ft");
        Steps.choose(shop, R.id.turnover, "50,000 to 2,00,000");
        Steps.choose(shop, R.id.closed_on, "Sunday");
        LoggedIn.click(shop, R.id.open24_hrs);
        LoggedIn.click(shop, R.id.add_address);
        // The address screen hands back what it would for the stand-in's Yelahanka village.
        Intent addressRequest = started(shop);
        // Built with the village id fetched from the backend, so the shop screen receives the same
        // id that PartnerBankEkycTest sends in its direct shop call.
        Address address = new Address("560064", "Shop 4, Lake View Road", "Yelahanka New Town", "KARNATAKA", "BENGALURU URBAN",
                "BENGALURU NORTH", "YELAHANKA", new Coordinates(13.1007f, 77.5963f), Steps.village(server, "BENGALURU-NORTH", "YELAHANKA"));
        // The address screen itself is never opened; its result is delivered under the request
        // code that started() recorded.
        Steps.result(shop, addressRequest, Activity.RESULT_OK, new Intent().putExtra("address", address));
        await(() -> LoggedIn.texts(shop).contains("Shop 4, Lake View Road"));
        LoggedIn.click(shop, R.id.submit);

        Activity atL3 = next(shop);
        // Shop and profile are closed only after the L3 screen is open, so their windows no longer
        // take part in the text searches.
        Steps.close(shop);
        Steps.close(profile);
        await(() -> LoggedIn.texts(atL3).contains(atL3.getString(R.string.h3_add_consent)));
        LoggedIn.tap(atL3, atL3.getString(R.string.h3_add_consent));
        // peekNextStartedActivity leaves the consent intent queued for next(); the intent must
        // name this app's own package.
        assertEquals("the agent's details go to this app only", atL3.getPackageName(), shadowOf(atL3).peekNextStartedActivity().getPackage());
        Activity consent = next(atL3);
        for (int id : new int[]{R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox6})
            LoggedIn.click(consent, id);
        LoggedIn.click(consent, R.id.btn_done);
        // Done must finish consent; the L3 screen is then resumed as if returning to it, and it
        // must offer the partner-bank entry.
        await(consent::isFinishing);
        Steps.close(consent);
        Steps.resume(atL3);
        await(() -> LoggedIn.texts(atL3).contains(atL3.getString(R.string.h3_assign_partner_bank)));
        assertTrue(LoggedIn.tap(atL3, atL3.getString(R.string.h3_assign_partner_bank)));
        Activity partner = next(atL3);
        await(() -> LoggedIn.texts(partner).contains("Aadhaar banking"));
        LoggedIn.click(Steps.shown(partner, "Aadhaar banking"));
        LoggedIn.click(Steps.shown(partner, "Money transfer"));
        // The signed agreement, photographed through the document screen.
        Steps.camera(partner);
        // Camera and storage permissions are granted up front, so the document screen can take the
        // photo without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clicks the scan control inside the bank-application block, which opens the document
        // screen.
        LoggedIn.click(partner.findViewById(R.id.layout_bank_application).findViewById(R.id.ui_scan_new_image_layout));
        Intent docsRequest = started(partner);
        Activity docs = Steps.open(docsRequest);
        assertTrue(LoggedIn.tap(docs, "Take a photo"));
        // shoot writes a PNG to the camera's output URI, returns the camera result and completes
        // the crop step before Done.
        Steps.shoot(docs);
        assertTrue(LoggedIn.tap(docs, docs.getString(R.string.h2_done)));
        answer(partner, docsRequest, docs);
        // The partner screen must show the photos-added text once the document screen's result has
        // been delivered.
        await(() -> LoggedIn.texts(partner).contains(partner.getString(R.string.h3_photos_added)));
        LoggedIn.click(partner, R.id.btn_done);
        Activity atL4 = next(partner);
        await(() -> LoggedIn.texts(atL4).contains("Platinum"));
        assertTrue(LoggedIn.texts(atL4), LoggedIn.texts(atL4).contains("Kiran Naik is a Dravivo Platinum Retailer"));
    }
}
