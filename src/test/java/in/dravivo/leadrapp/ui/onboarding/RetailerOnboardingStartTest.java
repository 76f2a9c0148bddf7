package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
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

/** J14: a distributor starts retailer onboarding (Home's intent), verifies a new mobile by OTP, gives name and PIN code → office → L1. */
@RunWith(RobolectricTestRunner.class)
public class RetailerOnboardingStartTest {

    static BackendServer server;

    @BeforeClass
    public static void startBackend() { server = BackendServer.start(0); }

    @AfterClass
    public static void stopBackend() { server.stop(); }

    @Test
    public void newRetailerReachesL1() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity home = AppStartTest.start(new Intent("in.dravivo.leadrapp.ONBOARDING_RETAILER_VERIFICATION"));

        home.findViewById(R.id.mobile_number_edit_text).performClick();
        Intent otpRequest = started(home);
        Activity otp = AppStartTest.start(otpRequest);
        ((TextView) otp.findViewById(R.id.mobile_number_edit_text)).setText("9876543210");
        TextView send = otp.findViewById(R.id.send_otp);
        String sendLabel = send.getText().toString();
        send.performClick();
        await(() -> !send.getText().toString().equals(sendLabel));
        ((TextView) otp.findViewById(R.id.otp_edit_text)).setText(server.otp("9876543210"));
        send.performClick();
        await(otp::isFinishing);
        answer(home, otpRequest, otp);
        assertEquals("9876543210", ((TextView) home.findViewById(R.id.mobile_number_edit_text)).getText().toString());

        home.findViewById(R.id.full_name_edit_text).performClick();
        Intent nameRequest = started(home);
        Activity name = AppStartTest.start(nameRequest);
        ((TextView) name.findViewById(R.id.et_first_name)).setText("Asha");
        ((TextView) name.findViewById(R.id.et_last_name)).setText("Rao");
        name.findViewById(R.id.submit_button).performClick();
        answer(home, nameRequest, name);

        ((TextView) home.findViewById(R.id.pin_code_edit_text)).setText("560001");
        TextView zone = home.findViewById(R.id.pin_code_zone_text);
        await(() -> zone.getText().toString().equals("Bengaluru Central"));
        assertEquals("Bengaluru Central", zone.getText().toString());
        ((CheckBox) home.findViewById(R.id.terms_and_conditions_checkbox)).setChecked(true);
        home.findViewById(R.id.action_button).performClick();
        await(home::isFinishing);

        Intent hub = started(home);
        assertEquals("in.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity", AppStartTest.resolve(hub));
        Activity upgrade = AppStartTest.start(hub);
        TextView tier = upgrade.findViewById(R.id.s);
        await(() -> tier.getText().length() > 0);
        assertEquals("Asha Rao is a Dravivo Silver Retailer", tier.getText().toString());
    }
}
