package in.dravivo.leadrapp.ui.settings.remitterRegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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

/** J29: the retailer's account list → Add account → MPIN (EnterMpinActivity) → the result screen the reply picks. */
@RunWith(RobolectricTestRunner.class)
public class AddRemitterAccountTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void verifiedAccountOpensSuccess() throws Exception {
        Activity result = addAccount("Ravi Kumar", "112233445566", "HDFC0000001");
        assertEquals(RemitterSuccessActivity.class, result.getClass());
        assertTrue(LoggedIn.texts(result).contains("112233445566"));
    }

    @Test
    public void unverifiedIfscOpensFailure() throws Exception {
        Activity result = addAccount("Ravi Kumar", "112233445577", "ABCD0123456");
        assertEquals(RemitterFailureActivity.class, result.getClass());
        assertTrue(LoggedIn.texts(result).contains("could not be verified"));
    }

    private Activity addAccount(String holder, String number, String ifsc) throws Exception {
        LoggedIn.login(RuntimeEnvironment.getApplication(), server, "9000000001", "1357", "DEVICE-RETAILER-1");
        Activity list = Robolectric.buildActivity(RemitterRegisteredBankAccountsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_bank_accounts);
        LoggedIn.await(() -> rows.getAdapter() != null);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        list.findViewById(R.id.btn_add_account).performClick();
        Activity form = AppStartTest.start(shadowOf(list).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_account_name)).setText(holder);
        ((EditText) form.findViewById(R.id.et_account_number)).setText(number);
        ((EditText) form.findViewById(R.id.et_confirm_account_number)).setText(number);
        ((EditText) form.findViewById(R.id.auto_complete_text_view)).setText(ifsc);
        form.findViewById(R.id.btn_submit).performClick();
        ShadowActivity.IntentForResult mpinAsk = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        Activity pad = AppStartTest.start(mpinAsk.intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText("1357");
        pad.findViewById(R.id.pin_done).performClick();
        shadowOf(form).receiveResult(mpinAsk.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        return AppStartTest.start(next[0]);
    }
}
