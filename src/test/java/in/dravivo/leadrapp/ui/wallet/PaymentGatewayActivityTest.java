package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.databinding.BaseLoadAmountBinding;
import backend.BackendServer;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.PaymentGatewayActivity;
import in.dravivo.leadrapp.ui.wallet.activity.PaymentGatewayResultActivity;

/** J24: an online load previews the card fee, the checkout is closed unpaid, and the status enquiry follows the order until the gateway reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewayActivityTest {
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
    public void unpaidCheckoutLeavesTheOrderPendingUntilPaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PaymentGatewayActivity pg = Robolectric.buildActivity(PaymentGatewayActivity.class, new Intent(context, PaymentGatewayActivity.class)).setup().get();
        BaseLoadAmountBinding b = pg.getBinding();
        LoggedIn.await(() -> b.chipGroup.getChildCount() > 0);
        b.view.setText("1000");
        b.chipGroup.findViewWithTag("Credit Card").performClick();
        LoggedIn.await(() -> b.loadamountlayout.getVisibility() == View.VISIBLE);
        assertEquals("₹18.00", b.chargeText.getText().toString());
        assertEquals("982.00", b.rupeesText.getText().toString() + b.paiseText.getText());

        b.loadAmountButton.performClick();
        ShadowActivity shadow = shadowOf(pg);
        LoggedIn.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult checkout = shadow.getNextStartedActivityForResult();
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
        String orderId = new JSONObject(checkout.intent.getStringExtra("OPTIONS")).getString("order_id");
        shadow.receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);   // the payer closes the checkout unpaid
        LoggedIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));

        PaymentGatewayResultActivity result = Robolectric.buildActivity(PaymentGatewayResultActivity.class,
                new Intent(context, PaymentGatewayResultActivity.class).putExtra("ORDER_ID", orderId).putExtra("FROM", "HISTORY")).setup().get();
        LoggedIn.await(() -> result.binding.txnStatusText.length() > 0);
        assertEquals("Pending", result.binding.txnStatusText.getText().toString());

        server.markPaid(orderId);
        result.binding.refreshButton.performClick();
        LoggedIn.await(() -> "Success".contentEquals(result.binding.txnStatusText.getText()));
        assertEquals("982.00", result.binding.txnAmount.getText().toString());
    }
}
