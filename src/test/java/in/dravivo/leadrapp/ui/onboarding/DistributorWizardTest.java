/*
 * Drives the distributor wizard end to end, and tests the security-deposit form alone, against one
 * backend server shared by the class. Screens are chained through intents: started or Steps.opened
 * fetches the intent a screen started, AppStartTest.start launches it, and answer hands its result
 * back to the caller. Camera and gallery results are faked by registering apps for their intents
 * and serving generated PNG bytes through the content resolver. Uploads are awaited through the
 * Uploading fragment. View lookups search every window, top-most first, so dialogs and sheets are
 * found, and a failed wait reports the texts of every window.
 */
package in.dravivo.leadrapp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static in.dravivo.leadrapp.ui.LoggedIn.await;
import static in.dravivo.leadrapp.ui.LoggedIn.click;
import static in.dravivo.leadrapp.ui.LoggedIn.texts;
import static in.dravivo.leadrapp.ui.LoggedIn.type;
import static in.dravivo.leadrapp.ui.onboarding.Flow.answer;
import static in.dravivo.leadrapp.ui.onboarding.Flow.started;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.onboarding.common.DistributorSecurityDeposit;
import in.dravivo.leadrapp.ui.onboarding.distributor.deposit.BankDepositActivity;
import in.dravivo.leadrapp.ui.onboarding.distributor.home.DistributorDetailsActivity;

/**
 * A super-distributor onboards a distributor through the wizard after KYC: profile (photo, verified alternate number
 * and e-mail, experience), business (shop photo, address), security deposit (price list, bank deposit) and documents,
 * then the create call; the new distributor shows in the super-distributor's list of distributors.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributorWizardTest {

    /**
     * Started once for the class and shared by both tests.
     */
    static BackendServer server;
    /**
     * The JVM default zone from before the class ran, kept so it can be restored after the last
     * test.
     */
    static java.util.TimeZone zone;

    /** The phone's zone is India's: in UTC the shop's "open 24 hours" opening time (00:00) is the epoch, which the time field refuses. */
    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Restores the zone, so tests run later in the same JVM see the default they started with.
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void distributorOnboardedThroughTheWizard() throws Exception {
        Activity home = Steps.home(server, "9000000003", "8642", "DEVICE-SUPER-1");
        Steps.syncMasterData();
        // Granted up front, so the photo steps' camera and storage permission checks pass without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without a registered handler, the capture and pick intents would resolve to no app on
        // the test device.
        handles(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        handles(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        Activity wizard = AppStartTest.start(throughKyc(home, "9876512345"));

        // Profile: the alternate number is checked first
        click(wizard, R.id.dis_proceed);
        // Proceed with nothing filled is refused, and the first error shown is the alternate
        // number's.
        assertTrue(texts(wizard), texts(wizard).contains("Alternate Number is required"));
        tap(wizard, "Upload photo");
        // The tap above started the photo advice screen; photo follows it through camera, crop and
        // upload.
        photo(wizard);
        type(wizard, R.id.mobile_number_edit_text, "9876512346");
        tap(wizard, "Verify");
        // The OTP issued for the alternate number is read from the server and typed into the
        // dialog.
        otp(wizard, "9876512346");
        Thread.sleep(2100);   // the screen ignores a second verify tap within 2 s
        type(wizard, R.id.email, "meena.das@example.in");
        tap(wizard, "Verify email");
        otp(wizard, "meena.das@example.in");
        Steps.pick(wizard, R.id.language_spinner, "Kannada");
        Steps.pick(wizard, R.id.qualification_spinner, "Graduate");
        press(wizard, "Mobile app");
        press(wizard, "I have distribution experience");
        tap(wizard, "Add distribution experience");
        // The add tap started the experience form; its intent is kept so answer can return the
        // form's result to the wizard.
        Intent expRequest = started(wizard);
        Activity exp = AppStartTest.start(expRequest);
        Steps.pick(exp, R.id.as_industry, "Kirana store");
        type(exp, R.id.et_company_name, "Das Traders");
        Steps.pick(exp, R.id.as_annual_turnover, "10 to 50 lakh");
        type(exp, R.id.et_total_experience, "36");
        tap(exp, "Save");
        answer(wizard, expRequest, exp);
        // The saved experience shows on the wizard once the form's result is answered.
        assertTrue(texts(wizard), texts(wizard).contains("Das Traders"));
        click(wizard, R.id.dis_proceed);

        // Business
        until(() -> shows(wizard, R.id.business_name), "the business step");
        // The until above waits for the step switch; the shop image tap starts the same advice,
        // camera and crop chain as the profile photo.
        click(wizard, R.id.shop_image);
        photo(wizard);
        type(wizard, R.id.business_name, "Das Distributors");
        Steps.pick(wizard, R.id.business_type, "Kirana store");
        Steps.pick(wizard, R.id.shop_size, "100 to 300 sq ft");
        Steps.pick(wizard, R.id.turnover, "50,000 to 2,00,000");
        tap(wizard, "Add business address");
        Intent addressRequest = started(wizard);
        Activity address = AppStartTest.start(addressRequest);
        // fill types a short PIN first to see it refused, then fills and saves a full address.
        AddressTest.fill(address);
        answer(wizard, addressRequest, address);
        // Sets the midnight opening time that needs the India zone set in startBackend.
        press(wizard, "Open 24 hours");
        Steps.pick(wizard, R.id.closed_on, "Monday");
        click(wizard, R.id.dis_proceed);

        // deposit waits for its own step to show, so no until is needed before it.
        deposit(wizard);
        click(wizard, R.id.dis_proceed);

        // Documents, each through the document picker and uploaded
        until(() -> shows(wizard, R.id.agreement_container), "the document step");
        // Each document goes through the picker screen, and its upload is awaited before the next
        // one.
        tap(wizard, "Add agreement pages");
        document(wizard);
        tap(wizard, "Add business proof");
        document(wizard);
        click(wizard, R.id.toc);
        click(wizard, R.id.dis_proceed);

        // Steps.opened takes the success-screen intent started by the final Proceed.
        Activity done = AppStartTest.start(Steps.opened(wizard, "in.dravivo.leadrapp.ui.onboarding.DistributorOnboardingSuccessActivity"));
        assertTrue(texts(done), texts(done).contains("We received your application for Distributor for 9876512345"));

        // The super-distributor's list of distributors (Home → Onboarding Stock → Transfer) shows the new one
        tap(done, "Done");
        // Done starts Home again; its intent is taken from the shadow and launched.
        Activity back = AppStartTest.start(shadowOf(done).getNextStartedActivity());
        until(() -> texts(back).contains("Onboarding Stock"), "Home's Onboarding Stock tile");
        tap(back, "Onboarding Stock");
        Activity stock = AppStartTest.start(Steps.opened(back, "in.dravivo.leadrapp.ui.id.OnboardingStockActivity"));
        click(stock, R.id.transfer_stock);
        Activity list = AppStartTest.start(shadowOf(stock).getNextStartedActivity());
        // The list is filled from the server, so until waits for the new business name to appear.
        until(() -> texts(list).contains("Das Distributors"), "the new distributor in the list");
        assertTrue(texts(list), texts(list).contains("Meena"));
    }

    /** The deposit form refuses to save without a payment mode; saved, it hands back the mode's code, the amount due and every reference,
     *  and opened again to edit it shows them. */
    @Test
    public void depositNeedsItsPaymentMode() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000003", "8642", "DEVICE-SUPER-1");
        Activity deposit = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), BankDepositActivity.class).putExtra("TotalAmount", 25000.0));
        // Waits until the payment-mode labels show before filling the form.
        await(() -> texts(deposit).contains("IMPS"));
        type(deposit, R.id.bank, "HDFC Bank");
        click(deposit, R.id.deposit_date_picker);
        // The date picker opens as a dialog; DONE accepts its preset date.
        tap(deposit, "DONE");
        type(deposit, R.id.ref_number_1, "UTR123456789");
        // The second reference field is filled only after this tap.
        tap(deposit, "Add another reference");
        type(deposit, R.id.ref_number_2, "UTR987654321");
        tap(deposit, "Save deposit details");
        // With no mode checked, saving keeps the form open and shows this message.
        assertTrue(texts(deposit), texts(deposit).contains("Please select the payment mode"));
        press(deposit, "Cash deposit");
        tap(deposit, "Save deposit details");
        assertTrue(deposit.isFinishing());
        // The result intent's securityDeposit extra holds the saved deposit as a Serializable.
        DistributorSecurityDeposit saved = (DistributorSecurityDeposit) shadowOf(deposit).getResultIntent().getSerializableExtra("securityDeposit");
        // Cash deposit comes back as the code CASH, the amount is the 25000.0 passed in, and both
        // references are kept in the order typed.
        assertEquals("CASH HDFC Bank 25000.0 [UTR123456789, UTR987654321]",
                saved.getPaymentMode() + " " + saved.getBank() + " " + saved.getAmount() + " " + saved.getReferences());

        // Edit, as the deposit step opens it again with the saved deposit: the form shows what was saved
        Activity edit = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), BankDepositActivity.class)
                .putExtra("SecurityDeposit", saved).putExtra("TotalAmount", 25000.0));
        // The edit form is filled from the passed deposit, so the test waits for the mode's label
        // before checking.
        await(() -> texts(edit).contains("Cash deposit"));
        // withText returns the radio button with that label, and it must come back checked.
        assertTrue(((android.widget.RadioButton) withText(edit.getWindow().getDecorView(), "Cash deposit")).isChecked());
        assertEquals("UTR987654321", ((android.widget.TextView) edit.findViewById(R.id.ref_number_2)).getText().toString());
    }

    /** The security-deposit step: 50 IDs at Rs.450 and one mATM device at Rs.2500 make the minimum of Rs.25000,
     * paid by a bank deposit whose reference the step then shows. */
    static void deposit(Activity wizard) throws Exception {
        // The step switch is asynchronous; until fails with all window texts if the ID quantity
        // field never shows.
        until(() -> shows(wizard, R.id.id_quantity_Input), "the deposit step");
        type(wizard, R.id.id_quantity_Input, "50");
        click(wizard, R.id.fetch_id_amount);
        // 50 IDs at Rs.450 each come to 22500.0, which shows once the amount is fetched.
        until(() -> texts(wizard).contains("Amount : ₹ 22500.0"), "the IDs' amount");
        type(wizard, R.id.matm_quantity_input, "1");
        click(wizard, R.id.fetch_matm_amount);
        // One mATM device at Rs.2500 brings the total to 22500.0 + 2500 = 25000.0.
        until(() -> texts(wizard).contains("25000.0"), "the total");
        click(wizard, R.id.info);
        // The info tap opens a dialog outside the activity's view tree, so the texts of all
        // windows are searched for the ID price.
        assertTrue(windowTexts(), windowTexts().contains("\u20B9 450"));
        tap(wizard, "OK");
        press(wizard, "Bank deposit");
        tap(wizard, "Add deposit details");
        Intent depositRequest = started(wizard);
        Activity deposit = AppStartTest.start(depositRequest);
        // Waits until the deposit form shows its payment modes.
        await(() -> texts(deposit).contains("NEFT / RTGS"));
        press(deposit, "NEFT / RTGS");
        type(deposit, R.id.bank, "HDFC Bank");
        click(deposit, R.id.deposit_date_picker);
        tap(deposit, deposit.getString(R.string.done));
        type(deposit, R.id.ref_number_1, "UTR123456789");
        tap(deposit, "Save deposit details");
        answer(wizard, depositRequest, deposit);
        // The saved deposit's reference shows on the step after answer returns it.
        assertTrue(texts(wizard), texts(wizard).contains("UTR123456789"));
    }

    /** Home → Onboarding → Distributor: the new mobile verified by OTP, name, PIN code, then PAN and Aadhaar; returns the wizard KYC opens. */
    private static Intent throughKyc(Activity home, String mobile) throws Exception {
        tap(home, "Onboarding");
        tap(home, "Distributor");
        Activity verify = AppStartTest.start(Steps.opened(home, "in.dravivo.leadrapp.ui.onboarding.common.otp.VerificationHomeActivity"));
        Steps.verifyMobile(server, verify, mobile);
        // fullName fills both names through the name screen that the field opens.
        fullName(verify, R.id.full_name_edit_text);
        type(verify, R.id.pin_code_edit_text, "560001");
        // Waits for the office of PIN code 560001 before ticking the terms and proceeding.
        await(() -> texts(verify).contains("Bengaluru Central"));
        click(verify, R.id.terms_and_conditions_checkbox);
        tap(verify, "Proceed");

        Activity kyc = AppStartTest.start(Steps.opened(verify, "in.dravivo.leadrapp.ui.onboarding.common.kyc.KycActivity"));
        tap(kyc, "Tap to add the PAN card");
        // One photo for the PAN card; the Aadhaar below takes two, one per side.
        Intent panRequest = capture(kyc, 1);
        Activity pan = AppStartTest.start(panRequest);
        crop(pan);
        fullName(pan, R.id.et_full_name);
        click(pan, R.id.et_date_of_birth);
        // DONE accepts the date picker's preset date.
        tap(pan, "DONE");
        type(pan, R.id.et_pan_number, "ABCPD1234K");
        type(pan, R.id.et_father_name, "Ravi Das");
        tap(pan, "Submit");
        answer(kyc, panRequest, pan);
        await(() -> texts(kyc).contains("ABCPD1234K"));
        tap(kyc, "Tap to add the Aadhaar card");
        Intent aadhaarRequest = capture(kyc, 2);
        Activity aadhaar = AppStartTest.start(aadhaarRequest);
        // Two crops, one per Aadhaar side; crop also passes the masking screen when it shows.
        crop(aadhaar);
        crop(aadhaar);
        type(aadhaar, R.id.et_aadhar_number, "234567890124");
        fullName(aadhaar, R.id.et_full_name);
        click(aadhaar, R.id.et_date_of_birth);
        tap(aadhaar, "DONE");
        Steps.pick(aadhaar, R.id.gender, "Female");
        tap(aadhaar, "Tap to add the address");
        Intent addressRequest = started(aadhaar);
        Activity address = AppStartTest.start(addressRequest);
        AddressTest.fill(address);
        answer(aadhaar, addressRequest, address);
        tap(aadhaar, "Submit");
        answer(kyc, aadhaarRequest, aadhaar);
        // The KYC screen shows the Aadhaar number's last four digits once the Aadhaar screen is
        // answered.
        await(() -> texts(kyc).contains("0124"));
        tap(kyc, "Proceed");
        // Proceed starts the wizard; its intent is returned for the caller to launch.
        return Steps.opened(kyc, DistributorDetailsActivity.class.getName());
    }

    /** Photo advice → the camera app, once for each side; returns the confirm screen KYC opens with the photos. */
    private static Intent capture(Activity kyc, int photos) throws Exception {
        // The tap on the card first starts the photo advice screen.
        Intent adviceRequest = started(kyc);
        Activity advice = AppStartTest.start(adviceRequest);
        tap(advice, "DONE");
        answer(kyc, adviceRequest, advice);
        // Steps.takePhoto supplies one camera result per side, in order.
        for (int i = 0; i < photos; i++) Steps.takePhoto(kyc);
        // After the last photo KYC starts the confirm screen, whose intent is returned unlaunched.
        return started(kyc);
    }

    private static void fullName(Activity form, int field) throws Exception {
        // Opens the name screen from the given field, fills both names and returns them to the
        // form through answer.
        click(form, field);
        Intent request = started(form);
        Activity name = AppStartTest.start(request);
        type(name, R.id.et_first_name, "Meena");
        type(name, R.id.et_last_name, "Das");
        tap(name, "Done");
        answer(form, request, name);
    }

    private static File image(String name) throws Exception {
        // Writes a blank 320×200 PNG to a temp file for use as a camera shot or a gallery page;
        // PNG is lossless, so the quality argument has no effect.
        File f = File.createTempFile(name, ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(f.toPath(), png.toByteArray());
        return f;
    }

    /** An app on the device that answers this intent (camera, gallery). */
    private static void handles(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name is a prefix plus the action with every non-word character removed; for
        // example, android.media.action.IMAGE_CAPTURE becomes androidmediaactionIMAGE_CAPTURE, so
        // each action gets its own package.
        info.activityInfo.packageName = "com.example." + intent.getAction().replaceAll("\\W", "");
        info.activityInfo.name = "App";
        // Registered for this exact intent, so the app's resolve checks find an activity for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Photo advice → camera → crop, as the screen goes after a tap on its photo; waits for the upload. */
    private static void photo(Activity host) throws Exception {
        Intent adviceRequest = started(host);
        Activity advice = AppStartTest.start(adviceRequest);
        click(advice, R.id.btn_done);
        answer(host, adviceRequest, advice);
        Intent camera = started(host);
        // Fails unless the screen's next intent after the advice screen is a camera capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File shot = image("shot");
        byte[] bytes = Files.readAllBytes(shot.toPath());
        // The bytes are read once, and the supplier gives a fresh stream each time the app opens
        // the output Uri the screen chose.
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), () -> new ByteArrayInputStream(bytes));
        // The camera result carries no data intent; the app reads the image from the output Uri
        // registered above.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);
        crop(host);
        // Waits for the upload to finish before the caller moves on.
        awaitUpload(host);
    }

    /** The crop screen: crop; an Aadhaar side is then shown for hiding digits (none were found on it): DONE again. */
    private static void crop(Activity host) throws Exception {
        Intent cropRequest = started(host);
        Activity crop = AppStartTest.start(cropRequest);
        tap(crop, "DONE");
        // After the first DONE, the crop screen either finishes or, for an Aadhaar side, shows the
        // masking screen with HIDE MANUALLY.
        await(() -> crop.isFinishing() || texts(crop).contains("HIDE MANUALLY"));
        // A second DONE accepts the side without hiding any digits.
        if (!crop.isFinishing()) tap(crop, "DONE");
        await(crop::isFinishing);
        // The crop result goes back to the host only after the crop screen has finished.
        answer(host, cropRequest, crop);
    }

    private static void awaitUpload(Activity host) throws Exception {
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager();
        // The upload counts as done when the Uploading fragment is gone or no longer added; the
        // host must be a FragmentActivity, or the cast fails.
        await(() -> fm.findFragmentByTag("Uploading") == null || !fm.findFragmentByTag("Uploading").isAdded());
    }

    /** The document picker: gallery → crop → Done; then waits for the upload. */
    private static void document(Activity host) throws Exception {
        Intent pickerRequest = started(host);
        Activity picker = AppStartTest.start(pickerRequest);
        tap(picker, "Choose from gallery");
        // Choose from gallery makes the picker start the pick intent that handles registered.
        Intent gallery = started(picker);
        File page = image("page");
        byte[] bytes = Files.readAllBytes(page.toPath());
        Uri uri = Uri.fromFile(page);
        // The page's file Uri is served from the generated bytes, and then returned as the gallery
        // result's data.
        shadowOf(picker.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // The picked page is cropped inside the picker, not in the host.
        crop(picker);
        tap(picker, "Done");
        answer(host, pickerRequest, picker);
        awaitUpload(host);
    }

    /** The alternate number's or e-mail's OTP, as read from the SMS or mail, into the OTP dialog. */
    private static void otp(Activity host, String handle) throws Exception {
        // the OTP dialog itself, not an earlier screen's OTP form still in the window list
        await(() -> server.otp(handle) != null && shows(host, R.id.submit_button) && ((android.view.WindowManager.LayoutParams)
                LoggedIn.view(host, R.id.submit_button).getRootView().getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        // Types the code the server issued for this number or address.
        type(host, com.lanravio.R.id.otp_edit_text, server.otp(handle));
        click(host, R.id.submit_button);
        // Waits for the dialog to close, so later lookups no longer find its submit button.
        await(() -> !shows(host, R.id.submit_button));
    }

    private static void tap(Activity a, String text) {
        // Fails, naming the text, when LoggedIn.tap reports that nothing happened.
        assertTrue("Nothing happens on a tap on \"" + text + "\"", LoggedIn.tap(a, text));
    }

    /** Taps the view showing exactly this text in the top-most window that shows it (check boxes and radio buttons too). */
    private static void press(Activity a, String text) {
        // A copy of the window roots, with the activity's decor view put at the front.
        List<View> roots = new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        roots.add(0, a.getWindow().getDecorView());
        // Walks from the last root to the first, so windows added later, such as dialogs and
        // sheets, are tried before the activity.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = withText(roots.get(i), text);
            // A match that is not shown is passed over, and the next window down is tried.
            if (v != null && v.isShown()) {
                click(v);
                return;
            }
        }
        // Lists the texts of every shown window, so the failure tells what was on screen.
        throw new AssertionError("No view shows \"" + text + "\": " + windowTexts());
    }

    private static View withText(View v, String text) {
        // Skips invisible and gone views together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly; check boxes and radio buttons are TextViews, so they
        // match too.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The texts of every window shown (screens, dialogs, sheets). */
    private static String windowTexts() {
        StringBuilder b = new StringBuilder();
        // Only roots that are shown count, so the texts of closed dialogs are left out.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) if (root.isShown()) b.append(texts(root));
        return b.toString();
    }

    private static void until(java.util.function.BooleanSupplier condition, String what) throws Exception {
        await(condition);
        // If the condition is still false after await returns, the failure names what was awaited
        // and adds every window's texts.
        if (!condition.getAsBoolean()) throw new AssertionError("Never reached " + what + ": " + windowTexts());
    }

    private static boolean shows(Activity a, int id) {
        try {
            return LoggedIn.view(a, id).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }


}
