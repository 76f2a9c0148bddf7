/*
 * Walks an online wallet load from the distributor's wallet to the checkout and on to the order's
 * status screen. The checkout returns unpaid and a failure toast is shown. The order id is then
 * found with a regex in the history's online-loads tab, and its status stays Pending. Once the
 * server marks the order paid, a retry turns the status to Success.
 */
package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;

/**
 * An online load previews the card fee and opens the checkout, which answers unpaid; the history's online loads
 * list the order, whose status enquiry shows it pending until the gateway reports it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewayActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void unpaidCheckoutLeavesTheOrderPendingUntilPaid() throws Exception {
        Activity wallet = WalletSession.wallet(server, WalletSession.DISTRIBUTOR);
        LoggedIn.tap(wallet, "Load my wallet");
        LoggedIn.tap(wallet, "Pay online");
        Activity pg = WalletSession.next(wallet);
        // The screen shows a progress bar while it loads; the amount is typed only after the bar
        // hides.
        LoggedIn.await(() -> pg.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        LoggedIn.type(pg, R.id.amount_edit_text, "1000");
        LoggedIn.tap(pg, "Credit Card");
        LoggedIn.await(() -> pg.findViewById(R.id.loadamountlayout).getVisibility() == View.VISIBLE);
        String shown = LoggedIn.texts(pg);
        // A 1000 load with an 18.00 fee previews 1000 - 18 = 982.
        assertTrue(shown, shown.contains("₹18.00") && shown.contains("982"));
        LoggedIn.tap(pg, "Pay");
        LoggedIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Payment failed: 0"));   // closed unpaid

        LoggedIn.click(wallet, R.id.image_view_wallet_load);
        Activity history = WalletSession.next(wallet);
        WalletSession.tab(history, R.id.tab_layout, 2);   // online loads
        LoggedIn.await(() -> LoggedIn.texts(history).contains("order_"));
        // The first match of order_ followed by word characters is taken as the order id.
        Matcher order = Pattern.compile("order_\\w+").matcher(LoggedIn.texts(history));
        assertTrue(order.find());
        LoggedIn.tap(history, order.group());
        Activity status = WalletSession.next(history);
        LoggedIn.await(() -> LoggedIn.texts(status).contains("Pending"));
        assertTrue(LoggedIn.texts(status), LoggedIn.texts(status).contains("Order ID | " + order.group()));

        // Marking the order paid on the server changes nothing on screen until the retry button
        // asks again.
        server.markPaid(order.group());
        LoggedIn.click(status, R.id.ivTxnStatusRetryBtn);
        LoggedIn.await(() -> LoggedIn.texts(status).contains("Success"));
        // The paid order shows the net 982.00 from the preview.
        assertTrue(LoggedIn.texts(status), LoggedIn.texts(status).contains("982.00"));
    }
}
