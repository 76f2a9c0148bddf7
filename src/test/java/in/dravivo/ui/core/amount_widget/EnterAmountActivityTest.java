package in.dravivo.ui.core.amount_widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/**
 * The amount screen an EnterAmountControl opens (with the control's text and title, as the control starts it):
 * a typed amount is shown grouped, a quick amount adds to it, and Done hands the amount back.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterAmountActivityTest {

    @Test
    public void groupedAmountGrowsByAQuickAmountAndIsHandedBack() throws Exception {
        Activity screen = AppStartTest.start(new Intent(RuntimeEnvironment.getApplication(), EnterAmountActivity.class)
                .putExtra(EnterAmountActivity.AMOUNT, "").putExtra(EnterAmountActivity.TITLE, "Withdrawal amount"));
        LoggedIn.type(screen, R.id.fund_transfer_amount_edit_text, "1500");
        assertEquals("1,500", ((android.widget.TextView) screen.findViewById(R.id.fund_transfer_amount_edit_text)).getText().toString());
        LoggedIn.tap(screen, "+ ₹100");
        LoggedIn.tap(screen, "DONE");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1,600", shadowOf(screen).getResultIntent().getStringExtra("AMOUNT"));
    }
}
