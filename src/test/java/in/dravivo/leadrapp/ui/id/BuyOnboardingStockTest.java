package in.dravivo.leadrapp.ui.id;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/** J37: stock balance, +10, price (TRIAL), buy with MPIN (RUN) → StockTransactionResultActivity; a wrong MPIN gets the backend's message. */
@RunWith(RobolectricTestRunner.class)
public class BuyOnboardingStockTest {
    BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void buyTenIds() throws Exception {
        OnboardingStockActivity stock = priced();
        Activity result = AppStartTest.start(buy(stock, "2468"));
        assertEquals(StockTransactionResultActivity.class, result.getClass());
        String shown = LoggedIn.texts(result);
        assertTrue(shown, shown.contains("ONBOARDING STOCK PURCHASED") && shown.contains("₹20000.00"));
    }

    @Test
    public void wrongMpinShowsBackendMessage() throws Exception {
        OnboardingStockActivity stock = priced();
        assertEquals(null, buy(stock, "1111"));
        androidx.fragment.app.DialogFragment error = (androidx.fragment.app.DialogFragment) stock.getSupportFragmentManager().findFragmentByTag("Errordialog");
        String shown = LoggedIn.texts(error.getDialog() != null ? error.getDialog().getWindow().getDecorView() : error.requireView());
        assertTrue(shown, shown.contains("Incorrect MPIN"));
    }

    private OnboardingStockActivity priced() throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        OnboardingStockActivity stock = Robolectric.buildActivity(OnboardingStockActivity.class).setup().get();
        TextView balance = stock.findViewById(R.id.fourth_extra_text);
        LoggedIn.await(() -> balance.getText().length() > 0);
        assertEquals("25 ID", balance.getText().toString());
        stock.findViewById(R.id.label_one).performClick();
        assertEquals("10", ((EditText) stock.findViewById(R.id.quantity_et)).getText().toString());
        stock.findViewById(R.id.back_button).performClick();
        TextView price = stock.findViewById(R.id.title_text);
        LoggedIn.await(() -> price.getText().length() > 0);
        System.out.println("[screen] price " + price.getText());
        assertTrue(stock.findViewById(R.id.buy_now).isEnabled());
        return stock;
    }

    private Intent buy(OnboardingStockActivity stock, String mpin) throws Exception {
        stock.findViewById(R.id.buy_now).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(stock).getNextStartedActivityForResult();
        shadowOf(stock).getNextStartedActivity();
        Activity pad = AppStartTest.start(ask.intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText(mpin);
        pad.findViewById(R.id.pin_done).performClick();
        shadowOf(stock).receiveResult(ask.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> (next[0] = shadowOf(stock).getNextStartedActivity()) != null
                || stock.getSupportFragmentManager().findFragmentByTag("Errordialog") != null);
        return next[0];
    }
}
