/*
 * Drives CDM card activation from the profile's settings. activationForm reaches the form with the
 * card number typed twice and the terms ticked. submitWithMpin taps submit, launches the MPIN pad
 * the form started for a result, hands the pad's result back to the form, and waits for either a
 * next screen or an "Incorrect MPIN" dialog. One test activates with the correct MPIN; the other
 * enters a wrong MPIN three times, checking the remaining-attempt count and the blocked result. A
 * new server runs for each test.
 */
package in.dravivo.leadrapp.ui.settings.axis_cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.FromHome;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** Profile → Settings → CDM card activation: activate (TRIAL fee check → MPIN → REAL) → result; a wrong MPIN asks again, the third blocks. */
@RunWith(RobolectricTestRunner.class)
public class CdmActivationTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void activateAxisCard() throws Exception {
        Activity form = activationForm();
        assertTrue(LoggedIn.texts(form), LoggedIn.texts(form).contains("An activation fee of ₹ 100 is paid from your wallet"));
        Activity result = AppStartTest.start(submitWithMpin(form, "1357"));
        String shown = LoggedIn.texts(result);
        // The result must show the full card number and the fee formatted as 100.00.
        assertTrue(shown, shown.contains("Card activated") && shown.contains("4591000033334444") && shown.contains("100.00"));
    }

    @Test
    public void wrongMpinAsksAgainThenBlocks() throws Exception {
        Activity form = activationForm();
        // Attempts 1 and 2 expect 3 - attempt left, so first "2 attempt(s) left" and then "1
        // attempt(s) left". Tapping OK closes the dialog so the next submit shows a fresh one.
        for (int attempt = 1; attempt <= 2; attempt++) {
            // null means the form started no screen with an explicit component after the wrong
            // MPIN.
            assertEquals(null, submitWithMpin(form, "0000"));
            assertTrue(dialog(), dialog().contains("Incorrect MPIN") && dialog().contains((3 - attempt) + " attempt(s) left"));
            assertTrue(LoggedIn.tap(form, "OK"));
        }
        Activity result = AppStartTest.start(submitWithMpin(form, "0000"));
        String shown = LoggedIn.texts(result);
        assertTrue(shown, shown.contains("Failed") && shown.contains("blocked"));
        assertTrue(LoggedIn.tap(result, "Go to my cards"));
        // Robolectric records the started intent instead of launching it, so the button's target
        // is checked by its component class name.
        assertEquals(ActivatedCardListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home → My Profile → Settings → CDM card activation → Activate: the form with the card number typed twice and the terms ticked. */
    private Activity activationForm() throws Exception {
        HomeActivity home = FromHome.open(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        FromHome.tab(home, "My Profile");
        LoggedIn.click(home, R.id.settings);
        Activity settings = AppStartTest.start(FromHome.next(home));
        FromHome.row(settings, "CDM card activation");
        Activity cards = AppStartTest.start(FromHome.next(settings));
        // Waits for the card list to show text containing "2222" before tapping Activate.
        LoggedIn.await(() -> LoggedIn.texts(cards).contains("2222"));
        assertTrue(LoggedIn.tap(cards, "Activate"));
        Activity form = AppStartTest.start(FromHome.next(cards));
        LoggedIn.type(form, R.id.et_card_number, "4591000033334444");
        LoggedIn.type(form, R.id.et_confirm_card, "4591000033334444");
        LoggedIn.click(form, R.id.checkbox_terms);
        return form;
    }

    /** Submits, enters the MPIN on the pad the form asks for; returns the screen the form opens next, or null when it opens none. */
    private static Intent submitWithMpin(Activity form, String mpin) throws Exception {
        LoggedIn.click(form, R.id.btn_submit);
        // A one-element array lets the lambda store the intent it polls, because captured locals
        // must be effectively final.
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        // Each poll pops one queued start made for a result, until one targets the MPIN pad. A
        // component's string form ends with the class name followed by "}".
        LoggedIn.await(() -> (ask[0] = shadowOf(form).getNextStartedActivityForResult()) != null
                && String.valueOf(ask[0].intent.getComponent()).endsWith("EnterMpinActivity}"));
        // Robolectric also records for-result starts in the plain started-activity queue. Popping
        // one entry here keeps the scan below from taking the pad as the next screen.
        shadowOf(form).getNextStartedActivity();
        Activity pad = AppStartTest.start(ask[0].intent);
        LoggedIn.type(pad, R.id.pin_input, mpin);
        LoggedIn.click(pad, R.id.pin_done);
        // The pad is not connected to the form under Robolectric, so its result code and data are
        // delivered to the form by hand.
        shadowOf(form).receiveResult(ask[0].intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Intent[] next = new Intent[1];
        HomeSession.await(() -> {
            // Drains every queued start, keeping the last one with an explicit component and
            // ignoring intents without one.
            for (Intent i; (i = shadowOf(form).getNextStartedActivity()) != null; ) if (i.getComponent() != null) next[0] = i;
            // Stops waiting on either outcome. When the wrong-MPIN dialog shows, next[0] stays
            // null and null is returned.
            return next[0] != null || dialog().contains("Incorrect MPIN");
        });
        return next[0];
    }

    /**
     * Returns the latest dialog's text, or "" when there is none or it is not showing, so contains
     * checks fail cleanly instead of throwing.
     */
    private static String dialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : LoggedIn.texts(d.getWindow().getDecorView());
    }
}
