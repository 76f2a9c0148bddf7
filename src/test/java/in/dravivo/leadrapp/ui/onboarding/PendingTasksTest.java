package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.LoggedIn.texts;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import util.PreferenceUtil;

/**
 * From Home's pending-tasks tile, a checker's rejection opens its remedial screen with the task's data; the
 * resubmission goes to the backend, which checks it and closes the task, so it leaves the list. One case per branch
 * of the remedial code: documents (PAN, KycActivity), details (retailer profile, the retailer's shop, the distributor
 * wizard's business steps), agreement (partner bank), financial (the wizard's deposit step).
 */
@RunWith(RobolectricTestRunner.class)
public class PendingTasksTest {

    BackendServer server;

    @Before public void startBackend() { server = BackendServer.start(0); }
    @After public void stopBackend() { server.stop(); }

    /** A lead's rejected PAN: the POI screen shows the reason and the PAN on file; Proceed resubmits it. */
    @Test
    public void panResubmittedFromHomeLeavesTheList() throws Exception {
        Activity home = home();
        Activity list = tasks(home);
        String reason = "The PAN image is blurred. Upload a clear photo.";
        assertTrue(texts(list), texts(list).contains("Proof of identity | " + reason));
        Activity kyc = open(list, reason);
        await(() -> texts(kyc).contains("EFGPN5678Q"));
        assertTrue(texts(kyc), texts(kyc).contains(reason));
        LoggedIn.click(kyc, R.id.proceed_button);
        done(kyc);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** Details: the retailer's profile comes back with its language and email; Submit sends the corrected email. */
    @Test
    public void retailerDetailsResubmitted() throws Exception {
        String reason = "The email address bounces.";
        server.remedy("9000000023", "RETAILER_DETAILS", reason);
        Activity home = home();
        Activity details = open(tasks(home), reason);
        await(() -> texts(details).contains("asha.patil@example.in"));
        assertTrue(texts(details), texts(details).contains(reason) && texts(details).contains("Kannada"));
        LoggedIn.type(details, R.id.email, "asha.p@example.in");
        LoggedIn.click(details, R.id.add_shop_details_button);
        done(details);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** Agreement: the rejected agreement's pages are shown; Submit sends them back and the task closes. */
    @Test
    public void agreementResubmitted() throws Exception {
        String reason = "The agreement is not signed on every page.";
        Activity home = home();
        Activity agreement = open(tasks(home), reason);
        await(() -> texts(agreement).contains(reason));
        LoggedIn.click(agreement, R.id.btn_done);
        done(agreement);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** Business (distributor wizard): the sub-distributor's profile, business and documents come back; the steps lead to Submit. */
    @Test
    public void distributorBusinessResubmitted() throws Exception {
        String reason = "The shop photo does not show the name board.";
        server.remedy("9000000022", "BUSINESS_DETAILS", reason);
        Activity home = home();
        Activity wizard = open(tasks(home), reason);
        await(() -> texts(wizard).contains("vikram.hegde@example.in"));
        LoggedIn.type(wizard, R.id.mobile_number_edit_text, "9000000122");   // the alternate number and the email are verified again
        verify(wizard, "Verify", "9000000122");
        Thread.sleep(2100);   // the screen ignores a second verify tap within 2 s
        verify(wizard, "Verify email", "vikram.hegde@example.in");
        LoggedIn.click(wizard, R.id.dis_proceed);
        await(() -> wizard.findViewById(R.id.business_name).isShown());
        assertTrue(texts(wizard), texts(wizard).contains("Hegde Traders"));
        LoggedIn.click(wizard, R.id.dis_proceed);
        await(() -> wizard.findViewById(R.id.agreement_container).isShown());
        assertTrue(texts(wizard), wizard.findViewById(R.id.agreement_container).isShown());
        LoggedIn.click(wizard, R.id.toc);
        LoggedIn.click(wizard, R.id.dis_proceed);
        done(wizard);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** Financial (the wizard's deposit step): the distributor's deposit is quoted and paid again; Submit sends it and the task closes. */
    @Test
    public void securityDepositResubmitted() throws Exception {
        String reason = "The deposit reference does not match the bank statement.";
        server.remedy("9000000024", "FINANCIAL_DETAILS", reason);
        Activity home = home("9000000003", "8642", "DEVICE-SUPER-1");
        Activity wizard = open(tasks(home), reason);
        DistributorWizardTest.deposit(wizard);
        LoggedIn.click(wizard, R.id.dis_proceed);
        done(wizard);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** Shop (its own screen and submit): the retailer's shop comes back in the business form; Submit sends it as it stands. */
    @Test
    public void shopDetailsResubmitted() throws Exception {
        String reason = "The shop photo is dark.";
        server.remedy("9000000023", "SHOP_DETAILS", reason);
        Activity home = home();
        Activity shop = open(tasks(home), reason);
        await(() -> texts(shop).contains("Asha Kirana"));
        assertTrue(LoggedIn.tap(shop, "Submit"));
        done(shop);
        assertFalse(texts(tasks(home)).contains(reason));
    }

    /** The distributor 9000000002, signed in, on Home. */
    private Activity home() throws Exception {
        return home("9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
    }

    private Activity home(String mobile, String mpin, String device) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, mobile, mpin, device);
        LoggedIn.loadPermissions(app, server);
        PreferenceUtil.putString(app, "STATE", "HOME");
        Activity home = AppStartTest.start(new Intent(app, HomeActivity.class));
        await(() -> home.findViewById(R.id.pendingtasks) != null && home.findViewById(R.id.pendingtasks).isShown());
        return home;
    }

    /** Taps Home's pending-tasks tile; returns the list once loaded. */
    private static Activity tasks(Activity home) throws Exception {
        while (shadowOf(home).getNextStartedActivity() != null) { }   // what Home opened by itself (its gates)
        LoggedIn.click(home, R.id.pendingtasks);
        Activity list = AppStartTest.start(shadowOf(home).getNextStartedActivity());
        await(() -> list.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE
                && (list.findViewById(R.id.message_text).isShown() || ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount() > 0));
        return list;
    }

    /** Taps the task showing this reason; returns its remedial screen once loaded. */
    private static Activity open(Activity list, String reason) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler_view);
        for (int swipe = 0; swipe < 10 && !texts(list).contains(reason); swipe++) {   // the user swipes the list up
            rows.scrollBy(0, rows.getHeight() / 2);
            await(() -> texts(list).contains(reason));
        }
        assertTrue(LoggedIn.tap(list, reason));
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity screen = AppStartTest.start(next);
        await(() -> texts(screen).contains(reason));
        return screen;
    }

    /** The submission is confirmed; OK leads back to Home. */
    private static void done(Activity screen) throws Exception {
        await(() -> showing("Details submitted") || showing("Error"));
        StringBuilder shown = new StringBuilder();
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) if (root.isShown()) shown.append(texts(root));
        assertTrue(screen.getClass().getSimpleName() + " confirms nothing:" + shown, showing("Details submitted"));
        assertTrue(LoggedIn.tap(screen, "OK"));
        assertEquals(HomeActivity.class.getName(), AppStartTest.resolve(shadowOf(screen).getNextStartedActivity()));
    }

    /** Taps a verify button and types the OTP sent to the handle. */
    private void verify(Activity screen, String button, String handle) throws Exception {
        assertTrue(LoggedIn.tap(screen, button));
        await(() -> server.otp(handle) != null && shows(screen, R.id.submit_button));
        LoggedIn.type(screen, com.lanravio.R.id.otp_edit_text, server.otp(handle));
        LoggedIn.click(screen, R.id.submit_button);
        await(() -> !shows(screen, R.id.submit_button));
    }

    private static boolean shows(Activity a, int id) {
        try { return LoggedIn.view(a, id).isShown(); } catch (AssertionError e) { return false; }
    }

    /** Whether any window (screen or dialog) shows this text. */
    private static boolean showing(String text) {
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (root.isShown() && texts(root).contains(text)) return true;
        return false;
    }
}
