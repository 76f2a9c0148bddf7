package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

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
import in.dravivo.leadrapp.ui.wallet.activity.WalletToWalletSearchActivity;
import in.dravivo.leadrapp.ui.wallet.activity.WalletTransactionResultActivity;
import in.dravivo.network.responses.wallet.CashInResponse;

/** J26: the distributor finds an agent by mobile number, enters an amount, confirms with the MPIN; the wallet is debited. */
@RunWith(RobolectricTestRunner.class)
public class WalletToWalletTest {
    private BackendServer server;

    @Before
    public void login() throws Exception {
        server = BackendServer.start(0);
        WalletSession.start(RuntimeEnvironment.getApplication(), server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void transferDebitsTheWallet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity search = Robolectric.buildActivity(WalletToWalletSearchActivity.class, new Intent(context, WalletToWalletSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.mobile_number)).setText("9000000006");
        search.findViewById(R.id.btn_proceed).performClick();
        LoggedIn.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        Activity amount = AppStartTest.start(shadowOf(search).getNextStartedActivity());
        ((EditText) amount.findViewById(R.id.amount_edit_text)).setText("1500");
        amount.findViewById(R.id.btn_proceed).performClick();
        Activity confirm = AppStartTest.start(shadowOf(amount).getNextStartedActivity());
        confirm.findViewById(R.id.confirmProceedBtn).performClick();

        ShadowActivity shadow = shadowOf(confirm);
        ShadowActivity.IntentForResult mpin = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        Activity pad = AppStartTest.start(mpin.intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText("2468");
        pad.findViewById(R.id.pin_done).performClick();
        shadow.receiveResult(mpin.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        LoggedIn.await(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(WalletTransactionResultActivity.class.getName(), result.getComponent().getClassName());
        CashInResponse response = (CashInResponse) result.getSerializableExtra("response");
        assertEquals(23500.0, response.getBalanceDetails().get(0).getBalanceAfterTransaction(), 0.001);
    }
}
