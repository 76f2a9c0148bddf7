/*
 * Robolectric tests that drive UiExampleActivity through its visible texts and view ids, then
 * check what it writes into its read-back view. One loopback BackendServer is started for the
 * whole class; only the dialog test uses it, storing its URL under DOMAIN_URL and syncing master
 * data before the screen opens. Controls that open on touch get a synthesised down/up pair from
 * touch. Spinner and list entries are reached through pick, choose and find, which search the view
 * trees of all windows for a shown TextView. sms delivers an incoming text message to the app as a
 * broadcast.
 */
package in.dravivo.ui.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import util.PreferenceUtil;

/** The ui module's example, used as its user would: the watchers' fields, the amount control, each dialog. */
@RunWith(RobolectricTestRunner.class)
public class UiExampleTest {
    /**
     * One instance serves all tests of the class, from start() before the first test to stop()
     * after the last.
     */
    static BackendServer server;

    /**
     * Port 0 lets the system pick any free port; baseUrl() reports the port actually bound.
     */
    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    private static Activity example() throws Exception {
        return AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), UiExampleActivity.class));
    }

    /**
     * Every assertion on a returned value reads it from this one view.
     */
    private static String readBack(Activity a) {
        return ((TextView) a.findViewById(R.id.example_read_back)).getText().toString();
    }

    /** A finger lifted on the view (the controls that open on touch, not on click). */
    private static void touch(View v) {
        LoggedIn.reach(v);
        // One timestamp is the down time of both events; the up event is stamped 50 ms later,
        // giving a short tap at the view's centre.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        // View.onTouchEvent posts its click to the main queue on ACTION_UP, so the looper runs
        // until idle for that click, and whatever it opens, to happen before the caller continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void watchersFormatWhatIsTyped() throws Exception {
        Activity a = example();
        // Raw digits go in and the watchers add the grouping: 9876543210 reads back as 98765
        // 43210, the 16 card digits four by four, the 9 TIN digits as 123-45-6789, and 25 as
        // 25.00.
        LoggedIn.type(a, R.id.example_mobile, "9876543210");
        LoggedIn.type(a, R.id.example_card, "4591000033334444");
        LoggedIn.type(a, R.id.example_aadhaar, "234567890123");
        LoggedIn.type(a, R.id.example_tin, "123456789");
        LoggedIn.type(a, R.id.example_fee, "25");
        LoggedIn.type(a, R.id.example_ifsc, "HDFC0001234");
        assertTrue(LoggedIn.tap(a, "Read the fields"));
        String read = readBack(a);
        // The shown Aadhaar text between the two fixed ends is left open; the next check only
        // requires that it does not begin with the digits in the clear.
        assertTrue(read, read.startsWith("Mobile 98765 43210, card 4591 0000 3333 4444, Aadhaar ")
                && read.endsWith("(typed 234567890123), TIN 123-45-6789, fee 25.00, IFSC check SUCCESS"));
        assertTrue(read, !read.contains("Aadhaar 2345"));
    }

    @Test
    public void amountControlReturnsTheAmount() throws Exception {
        Activity a = example();
        touch(a.findViewById(R.id.example_amount));
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Robolectric records a started activity instead of launching it, so the test starts the
        // amount screen itself from the recorded intent and the extras the control put in it.
        Activity screen = AppStartTest.start(asked.intent);
        LoggedIn.type(screen, R.id.fund_transfer_amount_edit_text, "1500");
        LoggedIn.click(screen, R.id.action_button);
        // receiveResult finds the request code the example used for this intent and calls its
        // onActivityResult with the screen's result code and data.
        shadowOf(a).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(LoggedIn.tap(a, "Read the amount"));
        // The read-back shows two decimals and no grouping, although the amount screen shows the
        // same typed 1500 as 1,500.
        assertEquals("Amount 1500.00", readBack(a));
    }

    @Test
    public void dialogsReturnWhatIsEntered() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Written before the sync below, with the port this run's server was given.
        PreferenceUtil.putString(app, "DOMAIN_URL", server.baseUrl());
        // Work meant for the Android main-thread scheduler runs at once on the current thread
        // while the master-data sync runs.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MasterDataService.syncMasterData(app, new ArrayList<>(Collections.singletonList("BEFORE-LOGIN")));
        // Undone right after the sync so the replacement does not reach other tests.
        RxAndroidPlugins.reset();
        Activity a = example();

        // One dialog, two steps: the first Verify takes the mobile number, the second the OTP, and
        // both come back together.
        LoggedIn.tap(a, "Mobile number and OTP");
        LoggedIn.type(a, R.id.mobile_number_text, "9876543210");
        LoggedIn.tap(a, "Verify");
        LoggedIn.type(a, R.id.otp_edit_text, "482913");
        LoggedIn.tap(a, "Verify");
        assertEquals("OTPDialog: mobile_number_value=9876543210 otp_value=482913", readBack(a));

        LoggedIn.tap(a, "OTP");
        LoggedIn.type(a, R.id.enterOtp, "123456");
        LoggedIn.tap(a, "Submit");
        assertEquals("OTPDialog2: OTP 123456", readBack(a));

        // No OTP is typed; the SMS below carries it, and the read-back expects the six digits from
        // its text.
        LoggedIn.tap(a, "Device registration OTP");
        sms(app, "Your device registration OTP is 654321");
        LoggedIn.tap(a, "Verify");
        assertEquals("DeviceRegistrationDialog: OTP 654321", readBack(a));

        LoggedIn.tap(a, "Forgot MPIN");
        LoggedIn.type(a, R.id.otp_edit_text, "112233");
        pick(a, R.id.doc_type_spinner, "PAN");
        LoggedIn.type(a, R.id.doc_value_edit_text, "ABCPK1234R");
        LoggedIn.tap(a, "Verify");
        assertEquals("ForgotmPinDialog: document_type=PAN document_value=ABCPK1234R otp_value=112233", readBack(a));

        LoggedIn.tap(a, "Link card");
        LoggedIn.type(a, R.id.otp_edit_text, "KIT123456");
        LoggedIn.tap(a, "Submit");
        assertEquals("LinkCardDialog: CARD_KIT_NUMBER=KIT123456", readBack(a));

        LoggedIn.tap(a, "Lock card");
        // The reason is chosen by its shown label but comes back as a code: Card stolen gives
        // STOLEN, and Card damaged below gives DAMAGED.
        pick(a, R.id.reason_spinner, "Card stolen");
        LoggedIn.tap(a, "Submit");
        assertEquals("LockCardDialog: SELECTED_REASON=STOLEN", readBack(a));

        LoggedIn.tap(a, "Request new card");
        pick(a, R.id.reason_spinner, "Card damaged");
        LoggedIn.tap(a, "Submit");
        assertEquals("RequestNewCardDialog: SELECTED_REASON_FOR_NEW_CARD=DAMAGED", readBack(a));

        LoggedIn.tap(a, "Success message");
        assertTrue(LoggedIn.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Card linked"));
        LoggedIn.tap(a, "OK");
        assertEquals("SuccessDialog: OK", readBack(a));
    }

    /** The card-reader settings, opened from the example, keep the reader chosen and show it when opened again. */
    @Test
    public void cardReaderChoiceIsKept() throws Exception {
        Activity a = example();
        assertTrue(LoggedIn.tap(a, "Card-reader settings"));
        Activity settings = AppStartTest.start(shadowOf(a).getNextStartedActivity());
        // The first choice opens the reader list as a dialog; the second picks a reader from that
        // dialog's view tree.
        choose(find(LoggedIn.view(settings, android.R.id.list), "Card reader setup"), "Card reader setup");
        choose(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mosambee"), "Mosambee");
        assertTrue(LoggedIn.tap(a, "Card-reader settings"));
        // The settings screen opened here is a new activity, so the choice must be kept outside
        // the first one to show up again.
        Activity again = AppStartTest.start(shadowOf(a).getNextStartedActivity());
        // findViewById returns the first match of a depth-first search, so this reads the summary
        // of the first row that has one.
        assertEquals("Mosambee", ((TextView) LoggedIn.reach(again.findViewById(android.R.id.summary))).getText().toString());
    }

    /** Opens a spinner (it opens on touch) and picks the entry showing this text from its menu. */
    private static void pick(Activity a, int spinner, String entry) {
        View s = LoggedIn.view(a, spinner);
        // A spinner that is a ViewGroup is touched at its first EditText, found depth first; any
        // other view is touched itself.
        touch(s instanceof android.view.ViewGroup ? findEdit((android.view.ViewGroup) s) : s);
        // Window roots come in the order they were added; walking from the last searches a popup
        // opened by the touch before the activity beneath it, and stops at the first match.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        View row = null;
        for (int i = windows.size() - 1; i >= 0 && row == null; i--) row = find(windows.get(i), entry);
        choose(row, entry);
    }

    /** Taps the row of a list that shows this text. */
    private static void choose(View row, String entry) {
        // find gives null when no shown view has the text; failing here names the missing entry.
        if (row == null) throw new AssertionError("No entry " + entry);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        // The loop has climbed from the matched TextView to the list's direct child, the row that
        // getPositionForView and performItemClick take.
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        LoggedIn.reach(row);
        int at = list.getPositionForView(row);
        // The adapter's own position and id give the item-click listener the same arguments a real
        // tap on the row would.
        list.performItemClick(row, at, list.getItemIdAtPosition(at));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth first in child order; a view that is not shown, through itself or an ancestor, is
     * skipped along with its whole subtree.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        // contentEquals compares the whole text exactly, case included, so Card does not match
        // Card stolen.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static View findEdit(android.view.ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof android.widget.EditText) return c;
            if (c instanceof android.view.ViewGroup) { View f = findEdit((android.view.ViewGroup) c); if (f != null) return f; }
        }
        return null;
    }

    /** An SMS arriving on the phone (a GSM deliver PDU with the text in the default 7-bit alphabet). */
    private static void sms(android.content.Context app, String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0); pdu.write(0x04);                                          // no SMSC; SMS-DELIVER
        pdu.write(10); pdu.write(0x91); for (int b : new int[]{0x19, 0x99, 0x99, 0x99, 0x99}) pdu.write(b);  // sender +9199999999
        pdu.write(0); pdu.write(0);                                             // PID, DCS 7-bit
        for (int i = 0; i < 7; i++) pdu.write(i < 6 ? 0x11 : 0);                // timestamp
        // The user-data length counts characters (septets), not bytes.
        pdu.write(text.length());
        // acc collects bits from the least significant end: each character adds 7 bits above those
        // waiting and whole bytes leave from the bottom. The first character waits as 7 bits; the
        // second makes 14 and releases a byte holding all of the first and the lowest bit of the
        // second; 8 characters make exactly 7 bytes.
        int acc = 0, bits = 0;
        for (char c : text.toCharArray()) {
            // Masking keeps 7 bits; the letters, digits and spaces used in this message have the
            // same codes in the GSM default alphabet as in ASCII.
            acc |= (c & 0x7f) << bits; bits += 7;
            while (bits >= 8) { pdu.write(acc & 0xff); acc >>= 8; bits -= 8; }
        }
        // The fewer than 8 bits left after the last character go out as a final byte padded with
        // zeros.
        if (bits > 0) pdu.write(acc & 0xff);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Android's SmsMessage helpers read an SMS_RECEIVED broadcast as an Object array of byte
        // arrays under pdus, with their encoding named under format.
        sms.putExtra("pdus", new Object[]{pdu.toByteArray()});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        // Lets the receivers the broadcast reached run before the test taps Verify.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
