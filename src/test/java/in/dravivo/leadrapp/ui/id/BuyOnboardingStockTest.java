/*
 * Exercises the onboarding stock flows in Robolectric, each test with its own backend started and
 * stopped around it. priced brings the stock screen up to a priced purchase of 10 IDs. mpin does
 * the common step: it taps a button, fills the MPIN pad that the button starts for a result and
 * hands the pad's result back. It then waits for either a result-screen intent or the error
 * dialog. Robolectric only records the intents a screen starts, so the tests launch those intents
 * themselves through AppStartTest.start.
 */
package in.dravivo.leadrapp.ui.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.field.FromHome;
import in.dravivo.leadrapp.ui.onboarding.expiry.OnboardingStockExpiryAndHistoryActivity;

/** Home → Onboarding Stock: balance, +10, price (TRIAL), buy with MPIN (RUN) → result, then expiry and history; transfer to a distributor; a wrong MPIN gets the backend's message. */
@RunWith(RobolectricTestRunner.class)
public class BuyOnboardingStockTest {
    /**
     * An instance field with Before and After hooks, so each test starts and stops its own server.
     */
    BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void buyTenIdsThenHistory() throws Exception {
        // The account must show 25 IDs before the purchase; priced asserts that text.
        OnboardingStockActivity stock = priced("9000000002", "2468", "DEVICE-DISTRIBUTOR-1", "25 ID");
        Activity result = AppStartTest.start(mpin(stock, "Buy now", "2468"));
        assertEquals(StockTransactionResultActivity.class, result.getClass());
        String shown = LoggedIn.texts(result);
        // Ten IDs cost 20000.00 in all, which is 2000.00 per ID.
        assertTrue(shown, shown.contains("ONBOARDING STOCK PURCHASED") && shown.contains("10 ID") && shown.contains("₹20000.00"));
        assertTrue(LoggedIn.tap(result, "Done"));

        // The stock screen is still live under Robolectric, so it is tapped directly after Done on
        // the result screen.
        assertTrue(LoggedIn.tap(stock, "Expiry and history"));
        Activity history = FromHome.next(stock, OnboardingStockExpiryAndHistoryActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(history).contains("IDs"));
        // The purchase entry appears only after switching to the History view, once the expiry
        // view has loaded.
        FromHome.press(history, "History");
        LoggedIn.await(() -> LoggedIn.texts(history).contains("Bought 10 IDs"));
        shown = LoggedIn.texts(history);
        // 35 is the 25 IDs shown at the start plus the 10 just bought.
        assertTrue(shown, shown.contains("Bought 10 IDs") && shown.contains("35"));

        // Nothing in the app opens the stand-alone history screen: started by its intent, it lists the same entries.
        Activity all = AppStartTest.start(new Intent(stock, OnboardingStockHistoryActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(all).contains("Bought 10 IDs"));
        assertTrue(LoggedIn.texts(all), LoggedIn.texts(all).contains("Bought 10 IDs"));
    }

    @Test
    public void transferFiveIds() throws Exception {
        // The second account and device, whose distributor list has someone to transfer stock to.
        Activity home = FromHome.open(server, "9000000003", "8642", "DEVICE-SUPER-1");
        Activity stock = FromHome.tile(home, "Onboarding Stock", OnboardingStockActivity.class).get();
        assertTrue(LoggedIn.tap(stock, "Transfer stock"));
        Activity distributors = FromHome.next(stock, DistributorListActivity.class).get();
        LoggedIn.await(() -> LoggedIn.texts(distributors).contains("Divya Shetty"));
        // The regex keeps only the delimited segment of the joined texts that contains the
        // distributor's name, so that the tap gets that row's full text.
        assertTrue(LoggedIn.tap(distributors, LoggedIn.texts(distributors).replaceAll(".*\\| ([^|]*Divya Shetty[^|]*) \\|.*", "$1").trim()));
        Activity transfer = FromHome.next(distributors, TransferStockActivity.class).get();
        // The transfer screen first has to show the balance of 100.
        LoggedIn.await(() -> LoggedIn.texts(transfer).contains("100"));
        LoggedIn.type(transfer, R.id.quantity_et, "5");
        assertTrue(LoggedIn.tap(transfer, "Confirm"));
        // After Confirm the screen shows 95, the 100 balance minus the 5 typed.
        assertTrue(LoggedIn.texts(transfer), LoggedIn.texts(transfer).contains("| 95 |"));
        transfer.onBackPressed();   // back from the confirm step: the balance again, not what would be left
        assertTrue(LoggedIn.texts(transfer), !LoggedIn.texts(transfer).contains("| 95 |") && LoggedIn.texts(transfer).contains("| 100 |"));
        // The label passed here has a trailing space; it differs from the first step's "Confirm"
        // and leads on to the MPIN step.
        assertTrue(LoggedIn.tap(transfer, "Confirm "));
        Activity result = AppStartTest.start(mpin(transfer, "Confirm & Proceed", "8642"));
        String shown = LoggedIn.texts(result);
        assertTrue(shown, shown.contains("ONBOARDING STOCK TRANSFERRED") && shown.contains("5 ID") && shown.contains("Divya Shetty"));
    }

    @Test
    public void wrongMpinShowsBackendMessage() throws Exception {
        OnboardingStockActivity stock = priced("9000000002", "2468", "DEVICE-DISTRIBUTOR-1", "25 ID");
        // A wrong MPIN starts no result screen, so mpin ends on the error dialog and returns null.
        assertNull(mpin(stock, "Buy now", "1111"));
        androidx.fragment.app.DialogFragment error = (androidx.fragment.app.DialogFragment) stock.getSupportFragmentManager().findFragmentByTag("Errordialog");
        // The dialog window's texts are read when the fragment holds a Dialog; otherwise the
        // fragment's own view is read.
        String shown = LoggedIn.texts(error.getDialog() != null ? error.getDialog().getWindow().getDecorView() : error.requireView());
        assertTrue(shown, shown.contains("Incorrect MPIN"));
    }

    /**
     * Opens the tile, checks the balance text, and adds 10 to the quantity. The price in
     * title_text is filled after the back_button click, so it is awaited before buy_now must be
     * enabled.
     */
    private OnboardingStockActivity priced(String mobile, String mpin, String device, String balance) throws Exception {
        Activity home = FromHome.open(server, mobile, mpin, device);
        OnboardingStockActivity stock = FromHome.tile(home, "Onboarding Stock", OnboardingStockActivity.class).get();
        TextView shownBalance = stock.findViewById(R.id.fourth_extra_text);
        LoggedIn.await(() -> shownBalance.getText().length() > 0);
        assertEquals(balance, shownBalance.getText().toString());
        assertTrue(LoggedIn.tap(stock, "+10"));
        // One +10 tap must leave exactly "10" in the quantity field.
        assertEquals("10", ((EditText) stock.findViewById(R.id.quantity_et)).getText().toString());
        LoggedIn.click(stock, R.id.back_button);
        TextView price = stock.findViewById(R.id.title_text);
        LoggedIn.await(() -> price.getText().length() > 0);
        assertTrue(stock.findViewById(R.id.buy_now).isEnabled());
        return stock;
    }

    /** Taps the button, enters the MPIN on the MPIN screen it opens, and returns the result screen the reply starts (null: none). */
    private Intent mpin(Activity screen, String button, String mpin) throws Exception {
        while (shadowOf(screen).getNextStartedActivity() != null) ; // what earlier screens started (Home's gates)
        // Started intents were drained just above, so the queues read next hold only what this tap
        // starts.
        assertTrue(LoggedIn.tap(screen, button));
        // The MPIN pad is started for a result, so its intent is taken from the for-result queue.
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        // Robolectric also records a start-for-result in the plain started queue; this drops that
        // entry so the scan below does not meet the pad.
        shadowOf(screen).getNextStartedActivity();
        Activity pad = AppStartTest.start(ask.intent);
        LoggedIn.type(pad, R.id.pin_input, mpin);
        LoggedIn.click(pad, R.id.pin_done);
        // Hands the pad's result code and data back to the screen, as the system would when the
        // pad finishes, so the screen can act on the MPIN.
        shadowOf(screen).receiveResult(ask.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // A one-element array lets the lambda store the intent it finds, since locals captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> {
            // Each poll drains the started intents and keeps only one aimed at
            // StockTransactionResultActivity; other screens started on the way are skipped.
            for (Intent i; next[0] == null && (i = shadowOf(screen).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(StockTransactionResultActivity.class.getName())) next[0] = i;
            // The wait also ends when the error dialog appears; next[0] then stays null.
            return next[0] != null || ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Errordialog") != null;
        });
        return next[0];
    }
}
