package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.LoggedIn.texts;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.onboarding.common.AadhaarDetail;
import in.dravivo.leadrapp.ui.onboarding.common.Address;
import in.dravivo.leadrapp.ui.onboarding.common.Coordinates;
import in.dravivo.leadrapp.ui.onboarding.common.kyc.ConfirmAadhaarActivity;

/**
 * The address form a KYC screen opens: PIN code (a short one is refused), lines, State → District → Sub-district →
 * Village from the stand-in's master data, the location picked on the map screen; the address goes back to its caller.
 * (KycTest enters a new address on the way to L2; here a submitted Aadhaar's address is edited: the pickers come back set.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    /** Fills a new address as a user does and saves it: 560064, "12 Temple Street", Karnataka … Yelahanka, the point tapped on the map. */
    static void fill(Activity form) throws Exception {
        LoggedIn.type(form, R.id.et_pincode, "56006");
        LoggedIn.type(form, R.id.et_line1, "12 Temple Street");
        LoggedIn.tap(form, "Save address");
        assertTrue(texts(form), texts(form).contains("Length should be 6 characters"));
        LoggedIn.type(form, R.id.et_pincode, "560064");
        LoggedIn.type(form, R.id.et_line2, "Near the market");
        pickDown(form, "KARNATAKA", "BENGALURU URBAN", "BENGALURU NORTH", "YELAHANKA");
        location(form);
        LoggedIn.tap(form, "Save address");
        assertTrue(texts(form), form.isFinishing());
    }

    @Test
    public void editedAddressComesBackToItsCaller() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Address old = new Address("560001", "5 Cubbon Road", "", "KARNATAKA", "BENGALURU URBAN", "BENGALURU NORTH", "BENGALURU",
                new Coordinates(12.98f, 77.58f), "0");
        AadhaarDetail submitted = new AadhaarDetail("DOC-1", List.of(), "0".repeat(64) + "********0124", "Meena", null, "Das",
                631195200000L, "Female", old.getCoordinates(), old);
        Intent update = new Intent(RuntimeEnvironment.getApplication(), ConfirmAadhaarActivity.class).putExtra("existingAadhaar", submitted);
        Activity confirm = AppStartTest.start(update);
        assertTrue(texts(confirm).contains("5 Cubbon Road,BENGALURU,BENGALURU NORTH,BENGALURU URBAN,KARNATAKA"));

        LoggedIn.tap(confirm, "Edit address");
        Intent request = started(confirm);
        Activity form = AppStartTest.start(request);
        await(() -> "BENGALURU".equals(text(form, R.id.spinner_village)));
        assertEquals("5 Cubbon Road | KARNATAKA | BENGALURU URBAN | BENGALURU NORTH", ((TextView) form.findViewById(R.id.et_line1)).getText()
                + " | " + text(form, R.id.spinner_state) + " | " + text(form, R.id.spinner_district) + " | " + text(form, R.id.spinner_sub_disctrict));
        Steps.pick(form, R.id.spinner_village, "YELAHANKA");
        location(form);
        LoggedIn.tap(form, "Save address");
        answer(confirm, request, form);
        assertTrue(texts(confirm), texts(confirm).contains("5 Cubbon Road,YELAHANKA,BENGALURU NORTH,BENGALURU URBAN,KARNATAKA"));
    }

    /** Picks each level in turn, waiting for the next level's list to come from the stand-in. */
    private static void pickDown(Activity form, String state, String district, String subDistrict, String village) throws Exception {
        int[] pickers = {R.id.spinner_state, R.id.spinner_district, R.id.spinner_sub_disctrict, R.id.spinner_village};
        String[] entries = {state, district, subDistrict, village};
        for (int i = 0; i < pickers.length; i++) {
            String entry = entries[i];
            int picker = pickers[i];
            await(() -> hasEntry(form, picker, entry));
            Steps.pick(form, picker, entry);
        }
    }

    /** Taps the small map, which opens the map screen; a tap there sets the point, Done brings it back. */
    private static void location(Activity form) throws Exception {
        LoggedIn.click(form, R.id.mapFragment);
        Intent request = started(form);
        Activity map = AppStartTest.start(request);
        LoggedIn.click(((ViewGroup) map.findViewById(R.id.location_container)).getChildAt(0));
        LoggedIn.tap(map, "Done");
        answer(form, request, map);
    }

    private static boolean hasEntry(Activity form, int picker, String entry) {
        in.dravivo.ui.core.AlternateSpinner spinner = form.findViewById(picker);
        for (String e : spinner.getMaterialSpinner().getDefaultEntries() == null ? new String[0] : spinner.getMaterialSpinner().getDefaultEntries())
            if (entry.equals(e)) return true;
        return false;
    }

    private static String text(Activity form, int picker) {
        return ((in.dravivo.ui.core.AlternateSpinner) form.findViewById(picker)).getMaterialSpinner().getText().toString();
    }
}
