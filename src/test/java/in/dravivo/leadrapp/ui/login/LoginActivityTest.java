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

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import util.PreferenceUtil;

/** From the launcher, typed and tapped as a user does: login, registration by SMS OTP, Forgot PIN, session end. */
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

    /** Register screens opened by a test: destroyed after it (as the system does once they finish), so they leave the event bus. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    static Activity open(Intent started) {
        Intent intent = new Intent(started).setClassName(RuntimeEnvironment.getApplication(), AppStartTest.resolve(started));
        org.robolectric.android.controller.ActivityController<RegisterActivity> screen =
                org.robolectric.Robolectric.buildActivity(RegisterActivity.class, intent).setup().windowFocusChanged(true);
        opened.add(screen);
        return screen.get();
    }

    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) screen.pause().stop().destroy();
        opened.clear();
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

    /** Types the mobile number key by key (the field groups it as "90000 00001"), taps Login, waits for the next screen asked for. */
    static Intent submitMobile(LoginActivity login, String mobile) throws Exception {
        LoggedIn.type(login, R.id.login_edit_text, mobile);
        LoggedIn.click(login, R.id.login_btn);
        return nextScreen(login);
    }

    /** Types the PIN on the PIN pad the screen asked for and hands its result back. */
    static void enterPin(Activity screen, Intent pad, String pin) throws Exception {
        Activity pinPad = AppStartTest.start(pad);
        LoggedIn.type(pinPad, R.id.pin_input, pin);
        LoggedIn.click(pinPad, R.id.pin_done);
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

    /** The texts of the dialog the screen shows under this tag, or "" when none shows. */
    static String dialogText(FragmentActivity screen, String tag) {
        androidx.fragment.app.Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getView() == null || !dialog.getView().isShown() ? "" : LoggedIn.texts(dialog.getView());
    }

    /** Waits until the app starts the named screen (skipping others it starts on the way); returns its intent. */
    static Intent awaitScreen(Activity activity, String name) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && name.equals(AppStartTest.resolve(next[0])));
        return next[0];
    }

    /** An SMS arrives: the system's SMS_RECEIVED broadcast with one 3GPP SMS-DELIVER PDU (GSM 7-bit text). */
    static void smsArrives(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                   // no SMSC address
        pdu.write(0x04);                                   // SMS-DELIVER, no more messages
        pdu.write(0x0A); pdu.write(0x81);                  // sender: 10 digits
        for (int b : new int[]{0x89, 0x67, 0x45, 0x23, 0x01}) pdu.write(b);
        pdu.write(0x00); pdu.write(0x00);                  // protocol id, GSM 7-bit
        for (int b : new int[]{0x62, 0x21, 0x61, 0x90, 0x00, 0x00, 0x00}) pdu.write(b); // time stamp
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) & 0x7F, bit = i * 7, at = bit / 8, shift = bit % 8;
            packed[at] |= (byte) (c << shift);
            if (shift > 1) packed[at + 1] |= (byte) (c >> (8 - shift));
        }
        pdu.write(text.length());
        pdu.write(packed, 0, packed.length);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The number typed key by key as a user types it, the MPIN on the PIN pad, opens Home and stores the session. */
    @Test
    public void typedNumberAndMpinOpenHome() throws Exception {
        LoginActivity login = launchLogin("DEVICE-RETAILER-1");
        assertTrue(LoggedIn.texts(login), LoggedIn.texts(login).contains("Log in with your registered mobile number"));
        Intent pad = submitMobile(login, "9000000001");
        assertEquals("90000 00001", ((EditText) login.findViewById(R.id.login_edit_text)).getText().toString());
        assertEquals("com.dravivo.suryoday.NEW_CUSTOMER_PIN_GET", pad.getAction());
        enterPin(login, pad, "1357");
        assertEquals(HomeActivity.class.getName(), AppStartTest.resolve(nextScreen(login)));
        assertEquals("HOME", PreferenceUtil.getString(login, "STATE"));
    }

    /** A wrong MPIN gets the server's count of attempts left in a dialog its OK closes; the third blocks the user. */
    @Test
    public void wrongMpinDialogsCloseThenBlocked() throws Exception {
        wrongPinsUntilBlocked(launchLogin("DEVICE-RETAILER-6"), "9000000006");
    }

    static void wrongPinsUntilBlocked(LoginActivity login, String mobile) throws Exception {
        for (int attempt = 1; attempt <= 3; attempt++) {
            enterPin(login, attempt == 1 ? submitMobile(login, mobile) : nextAfterLogin(login), "9999");
            int left = 3 - attempt;
            String expected = left > 0 ? "Incorrect MPIN. " + left + " attempt(s) left." : "User Blocked";
            await(() -> dialogText(login, "Errordialog").contains(expected));
            assertTrue(dialogText(login, "Errordialog"), dialogText(login, "Errordialog").contains(expected));
            if (left > 0) {
                assertTrue(LoggedIn.tap(login, "OK"));
                await(() -> login.getSupportFragmentManager().findFragmentByTag("Errordialog") == null);
                assertEquals("", dialogText(login, "Errordialog"));
            }
        }
    }

    static Intent nextAfterLogin(LoginActivity login) throws Exception {
        LoggedIn.click(login, R.id.login_btn);
        return nextScreen(login);
    }

    /** Login on a new device (BYOD) opens registration; the SMS OTP registers the device, after which login asks for the MPIN. */
    @Test
    public void newDeviceRegistersWithSmsOtp() throws Exception {
        LoginActivity login = launchLogin("DEVICE-NEW-1");
        Intent register = submitMobile(login, "9000000001");
        assertEquals(RegisterActivity.class.getName(), AppStartTest.resolve(register));
        assertEquals("TRUE", register.getStringExtra("IS_BYOD"));
        Activity registerScreen = open(register);
        smsArrives("Your OTP is " + AppStartTest.server.otp("9000000001"));
        LoginActivity again = (LoginActivity) AppStartTest.start(awaitScreen(registerScreen, LoginActivity.class.getName()));
        assertEquals("com.dravivo.suryoday.NEW_CUSTOMER_PIN_GET", submitMobile(again, "9000000001").getAction());
    }

    /** The SMS of one registration is not read again by the next Register screen, which waits for its own OTP. */
    @Test
    public void nextRegisterScreenWaitsForItsOwnOtp() throws Exception {
        LoginActivity login = launchLogin("DEVICE-NEW-2");
        Activity first = open(submitMobile(login, "9000000002"));
        String firstOtp = AppStartTest.server.otp("9000000002");
        smsArrives("Your OTP is " + firstOtp);
        LoginActivity again = (LoginActivity) AppStartTest.start(awaitScreen(first, LoginActivity.class.getName()));

        android.provider.Settings.Secure.putString(again.getContentResolver(), Settings.Secure.ANDROID_ID, "DEVICE-NEW-3");
        PreferenceUtil.putString(again, "DEVICE_ID", "DEVICE-NEW-3");
        Activity second = open(submitMobile(again, "9000000002"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("", ((EditText) second.findViewById(R.id.otp_input)).getText().toString());
        assertTrue(LoggedIn.texts(second), LoggedIn.texts(second).contains("Waiting for the OTP SMS"));
        assertEquals(null, shadowOf(second).getNextStartedActivity());

        String secondOtp = AppStartTest.server.otp("9000000002");
        assertTrue(!secondOtp.equals(firstOtp));
        smsArrives("Your OTP is " + secondOtp);
        assertEquals(secondOtp, ((EditText) second.findViewById(R.id.otp_input)).getText().toString());
        awaitScreen(second, LoginActivity.class.getName());
    }

    /** First login without an MPIN: the SMS OTP opens the PIN pad; the MPIN set there is confirmed in a dialog leading to login. */
    @Test
    public void firstLoginSetsMpin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-NEW-4");
        Intent register = submitMobile(login, "9000000004");
        assertEquals("40143", register.getStringExtra("CODE"));
        FragmentActivity registerScreen = (FragmentActivity) open(register);
        smsArrives("Your OTP is " + AppStartTest.server.otp("9000000004"));
        enterPin(registerScreen, shadowOf(registerScreen).getNextStartedActivityForResult().intent, "4321");
        await(() -> dialogText(registerScreen, "mpindialog").contains("Go to login"));
        assertTrue(LoggedIn.tap(registerScreen, "Go to login"));
        LoginActivity again = (LoginActivity) AppStartTest.start(awaitScreen(registerScreen, LoginActivity.class.getName()));
        enterPin(again, submitMobile(again, "9000000004"), "4321");
        awaitScreen(again, HomeActivity.class.getName());
    }

    /** The blocked user taps Forgot PIN: OTP, the PAN chosen as document, new MPIN on the PIN pad; the new MPIN then logs in. */
    @Test
    public void forgotPinResetsBlockedMpin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-SUPER-1");
        wrongPinsUntilBlocked(login, "9000000003");
        assertTrue(LoggedIn.tap(login, "Forgot PIN"));
        Activity otpScreen = AppStartTest.start(awaitScreen(login, ForgotPinOtpActivity.class.getName()));
        await(() -> AppStartTest.server.otp("9000000003") != null);
        LoggedIn.type(otpScreen, R.id.otp_input, AppStartTest.server.otp("9000000003"));
        LoggedIn.click(otpScreen, R.id.btn_submit);
        FragmentActivity verification = (FragmentActivity) AppStartTest.start(awaitScreen(otpScreen, VerificationActivity.class.getName()));
        assertTrue(LoggedIn.texts(verification), LoggedIn.texts(verification).contains("PAN"));
        LoggedIn.click(verification, R.id.j);
        LoggedIn.type(verification, R.id.c, "CDEPD3456L");
        assertTrue(LoggedIn.tap(verification, "Next"));
        Intent pad = shadowOf(verification).getNextStartedActivityForResult().intent;
        enterPin(verification, pad, "2580");
        await(() -> dialogText(verification, "mpindialog").contains("Go to login"));
        assertTrue(LoggedIn.tap(verification, "Go to login"));
        Intent[] relogin = new Intent[1]; // started from the application context
        await(() -> (relogin[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(AppStartTest.resolve(relogin[0])));
        while (shadowOf(login).getNextStartedActivity() != null) ;
        LoginActivity again = (LoginActivity) AppStartTest.start(relogin[0]);
        enterPin(again, submitMobile(again, "9000000003"), "2580");
        Intent home = awaitScreen(again, HomeActivity.class.getName());
        assertTrue(dialogText(again, "Errordialog"), home != null);
    }

    /** An expired session (server code 11016) on Home's first call logs out to the login screen. */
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

    /** Logout on Home's profile page, confirmed, clears the stored session and opens the login screen. */
    @Test
    public void profileLogoutReturnsToLogin() throws Exception {
        LoginActivity login = launchLogin("DEVICE-RETAILER-1");
        enterPin(login, submitMobile(login, "9000000001"), "1357");
        FragmentActivity home = (FragmentActivity) AppStartTest.start(awaitScreen(login, HomeActivity.class.getName()));
        HomeSession.tab(home, 3);
        HomeSession.await(() -> LoggedIn.texts(home).contains("Logout"));
        assertTrue(LoggedIn.tap(home, "Logout"));
        assertTrue(LoggedIn.tap(home, "LOGOUT"));
        awaitScreen(home, LoginActivity.class.getName());
        assertEquals(null, PreferenceUtil.getString(home, "AUTHORIZATION_TOKEN"));
    }
}
