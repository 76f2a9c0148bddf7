package in.dravivo.leadrapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import util.PreferenceUtil;

/** J2: from the launcher, mobile number → key → TRIAL → PIN pad → REAL login → Home; a wrong MPIN gets its message. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppStartTest.server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.server.stop();
    }

    /** Launches to the login screen on the given (registered or not) device. */
    static LoginActivity launchLogin(String device) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        LoginActivity login = (LoginActivity) AppStartTest.launch();
        while (shadowOf(login).getNextStartedActivity() != null) ; // the screens the launch went through
        return login;
    }

    /** Types the mobile number (as the field groups it, "90000 00001"), taps Login, waits for the next screen asked for. */
    static Intent submitMobile(LoginActivity login, String mobile) throws Exception {
        ((EditText) login.findViewById(R.id.login_edit_text)).setText(mobile.substring(0, 5) + " " + mobile.substring(5));
        login.findViewById(R.id.login_btn).performClick();
        return nextScreen(login);
    }

    /** Types the PIN on the PIN pad the screen asked for and hands its result back. */
    static void enterPin(Activity screen, Intent pad, String pin) throws Exception {
        Activity pinPad = AppStartTest.start(pad);
        ((EditText) pinPad.findViewById(R.id.pin_input)).setText(pin);
        pinPad.findViewById(R.id.pin_done).performClick();
        shadowOf(screen).receiveResult(pad, shadowOf(pinPad).getResultCode(), shadowOf(pinPad).getResultIntent());
    }

    /** The next screen the activity starts. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog the screen shows (tag "Errordialog"). */
    static String dialogText(androidx.fragment.app.FragmentActivity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getSupportFragmentManager().findFragmentByTag("Errordialog").getView(), texts);
        return texts.toString();
    }

    static void collect(android.view.View view, StringBuilder texts) {
        if (view instanceof android.widget.TextView) texts.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    /** A wrong MPIN gets the server's count of attempts left; the third blocks the user, who is offered Forgot PIN. */
    @Test
    public void wrongMpinThenBlocked() throws Exception {
        wrongPinsUntilBlocked(launchLogin("DEVICE-RETAILER-6"), "9000000006");
    }

    static void wrongPinsUntilBlocked(LoginActivity login, String mobile) throws Exception {
        for (int attempt = 1; attempt <= 3; attempt++) {
            enterPin(login, attempt == 1 ? submitMobile(login, mobile) : nextAfterLogin(login), "9999");
            int left = 3 - attempt;
            await(() -> login.getSupportFragmentManager().findFragmentByTag("Errordialog") != null
                    && dialogText(login).contains(left > 0 ? left + " attempt(s) left" : "blocked"));
            assertTrue(dialogText(login), dialogText(login).contains(left > 0 ? "Incorrect MPIN. " + left + " attempt(s) left." : "User Blocked"));
            if (left > 0) login.getSupportFragmentManager().beginTransaction().remove(login.getSupportFragmentManager().findFragmentByTag("Errordialog")).commitNow();
        }
    }

    static Intent nextAfterLogin(LoginActivity login) throws Exception {
        login.findViewById(R.id.login_btn).performClick();
        return nextScreen(login);
    }

    /** Waits until the app starts the named screen (skipping others it starts on the way); returns its intent. */
    static Intent awaitScreen(Activity activity, String name) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && name.equals(AppStartTest.resolve(next[0])));
        return next[0];
    }

    /** J3: login on a new device (BYOD) opens registration; the SMS OTP registers the device, after which login asks for the MPIN. */
    @Test
    public void newDeviceRegistersWithOtp() throws Exception {
        LoginActivity login = launchLogin("DEVICE-NEW-1");
        Intent register = submitMobile(login, "9000000001");
        assertEquals(RegisterActivity.class.getName(), AppStartTest.resolve(register));
        assertEquals("TRUE", register.getStringExtra("IS_BYOD"));
        Activity registerScreen = AppStartTest.start(register);
        // the SMS the OTP receiver reads arrives
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new in.dravivo.ui.dialogs.ChargingEvent(
                "Your OTP is " + AppStartTest.server.otp("9000000001")));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Intent back = awaitScreen(registerScreen, LoginActivity.class.getName());
        LoginActivity again = (LoginActivity) AppStartTest.start(back);
        assertEquals("com.dravivo.suryoday.NEW_CUSTOMER_PIN_GET", submitMobile(again, "9000000001").getAction());
    }

    /** J3, first login without an MPIN: the SMS OTP opens the PIN pad; the MPIN set there then logs in. */
    @Test
    public void firstLoginSetsMpin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-NEW-4");
        Intent register = submitMobile(login, "9000000004");
        assertEquals("40143", register.getStringExtra("CODE"));
        androidx.fragment.app.FragmentActivity registerScreen = (androidx.fragment.app.FragmentActivity) AppStartTest.start(register);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new in.dravivo.ui.dialogs.ChargingEvent(
                "Your OTP is " + AppStartTest.server.otp("9000000004")));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        enterPin(registerScreen, shadowOf(registerScreen).getNextStartedActivityForResult().intent, "4321");
        await(() -> registerScreen.getSupportFragmentManager().findFragmentByTag("mpindialog") != null);
        while (shadowOf(login).getNextStartedActivity() != null) ;
        LoginActivity again = (LoginActivity) AppStartTest.start(new Intent(login, LoginActivity.class));
        enterPin(again, submitMobile(again, "9000000004"), "4321");
        awaitScreen(again, HomeActivity.class.getName());
    }

    /** J4: the blocked user picks Forgot PIN: OTP, PAN, new MPIN on the PIN pad; the new MPIN then logs in. */
    @Test
    public void forgotPinResetsBlockedMpin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-SUPER-1");
        wrongPinsUntilBlocked(login, "9000000003");
        ((app.dialogs.MessageDialogFragment) login.getSupportFragmentManager().findFragmentByTag("Errordialog")).getBinding().valueView.performClick();
        Activity otpScreen = AppStartTest.start(awaitScreen(login, ForgotPinOtpActivity.class.getName()));
        await(() -> AppStartTest.server.otp("9000000003") != null);
        ((EditText) otpScreen.findViewById(R.id.otp_input)).setText(AppStartTest.server.otp("9000000003"));
        otpScreen.findViewById(R.id.btn_submit).performClick();
        androidx.fragment.app.FragmentActivity verification = (androidx.fragment.app.FragmentActivity)
                AppStartTest.start(awaitScreen(otpScreen, VerificationActivity.class.getName()));
        ((EditText) verification.findViewById(R.id.c)).setText("CDEPD3456L");
        verification.findViewById(R.id.a).performClick();
        Intent pad = shadowOf(verification).getNextStartedActivityForResult().intent;
        enterPin(verification, pad, "2580");
        await(() -> verification.getSupportFragmentManager().findFragmentByTag("mpindialog") != null);
        while (shadowOf(login).getNextStartedActivity() != null) ;
        LoginActivity again = (LoginActivity) AppStartTest.start(new Intent(login, LoginActivity.class));
        enterPin(again, submitMobile(again, "9000000003"), "2580");
        assertEquals(HomeActivity.class.getName(), AppStartTest.resolve(awaitScreen(again, HomeActivity.class.getName())));
    }

    /** J5: an expired session (server code 11016) on Home's first call logs out to the login screen. */
    @Test
    public void expiredSessionLogsOut() throws Exception {
        LoginActivity login = launchLogin("DEVICE-RETAILER-1");
        enterPin(login, submitMobile(login, "9000000001"), "1357");
        Intent home = awaitScreen(login, HomeActivity.class.getName());
        PreferenceUtil.putString(login, "AUTHORIZATION_TOKEN", "expired-session");
        Activity homeScreen = AppStartTest.start(home);
        awaitScreen(homeScreen, LoginActivity.class.getName());
        assertEquals(null, PreferenceUtil.getString(login, "STATE"));
    }

    /** J5: Logout on Home's profile page, confirmed, clears the stored session and opens the login screen. */
    @Test
    public void profileLogoutReturnsToLogin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-RETAILER-1");
        enterPin(login, submitMobile(login, "9000000001"), "1357");
        androidx.fragment.app.FragmentActivity home = (androidx.fragment.app.FragmentActivity)
                AppStartTest.start(awaitScreen(login, HomeActivity.class.getName()));
        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.homeviewpager)).setCurrentItem(3);
        await(() -> home.findViewById(R.id.logout) != null);
        home.findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(home, LoginActivity.class.getName());
        assertEquals(null, PreferenceUtil.getString(home, "AUTHORIZATION_TOKEN"));
    }

    @Test
    public void mpinLoginOpensHome() throws Exception {
        LoginActivity login = launchLogin("DEVICE-RETAILER-1");
        Intent pad = submitMobile(login, "9000000001");
        assertEquals("com.dravivo.suryoday.NEW_CUSTOMER_PIN_GET", pad.getAction());
        enterPin(login, pad, "1357");
        assertEquals(HomeActivity.class.getName(), AppStartTest.resolve(nextScreen(login)));
        assertEquals("HOME", PreferenceUtil.getString(login, "STATE"));
    }
}
