package in.dravivo.leadrapp.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** J11: the profile's QR entry opens the wallet QR for the agent's VAN and corporate (QR deposit allowed). */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void profileOpensTheWalletQrCode() throws Exception {
        HomeActivity home = HomeSession.profile(server);
        home.findViewById(R.id.qr_code).performClick();
        Intent qr = shadowOf(home).getNextStartedActivity();
        assertEquals("DRVR2001", qr.getStringExtra("van_number"));
        Activity screen = Robolectric.buildActivity(MyQrCodeActivity.class, qr).setup().get();
        assertEquals("Ravi Mobile Store", ((TextView) screen.findViewById(R.id.tvCustomerName)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivQRCode).getVisibility());
        assertNotNull(((ImageView) screen.findViewById(R.id.ivQRCode)).getDrawable());
    }
}
