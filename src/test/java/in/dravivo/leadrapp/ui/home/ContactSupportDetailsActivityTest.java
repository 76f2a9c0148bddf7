/*
 * Checks the profile's Contact us screen for a retailer logged in from the launcher: the helpdesk
 * number, email and one sales contact are shown, and tapping the phone and mail icons starts a
 * dial intent and a mailto intent. Finally the profile's FAQs entry is expected to start a
 * WebViewActivity.
 */
package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.utils.WebViewActivity;

/** The profile's Contact us shows the support channels of the agent's chain, dials and mails the helpdesk; its FAQ entry opens the FAQ page. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportDetailsActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void contactUsShowsSupportChannels() throws Exception {
        // HomeSession.profile logs in retailer 9000000001, opens Home from the launcher, taps tab
        // 3 and waits until the VAN preference is stored and "Settings" is shown.
        HomeActivity home = HomeSession.profile(server);
        assertTrue(LoggedIn.tap(home, "Contact us"));
        Activity screen = HomeSession.opens(home, ContactSupportDetailsActivity.class);
        RecyclerView sales = screen.findViewById(R.id.rv_sales_contact);
        // The sales list gets its adapter only once the reply arrives. await gives up after 200
        // rounds without failing, so a missing reply fails the assertions below instead.
        HomeSession.await(() -> sales.getAdapter() != null);
        assertEquals("18004190000", ((TextView) screen.findViewById(R.id.tv_contact_number)).getText().toString());
        assertEquals("help@dravivo.example", ((TextView) screen.findViewById(R.id.tv_dravivo_email)).getText().toString());
        assertEquals(1, sales.getAdapter().getItemCount());

        assertTrue(LoggedIn.click(screen, R.id.iv_phone));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // Action and data are joined into one string so that a mismatch in either part shows both
        // values in the failure message.
        assertEquals(Intent.ACTION_DIAL + " tel:18004190000", dial.getAction() + " " + dial.getDataString());
        // The package manager is given one activity that answers ACTION_SENDTO for this exact
        // mailto address, so the email tap has an app to resolve to.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Compose";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@dravivo.example")), mail);
        assertTrue(LoggedIn.click(screen, R.id.iv_email));
        assertEquals("mailto:help@dravivo.example", shadowOf(screen).getNextStartedActivity().getDataString());

        // The tap goes to Home, which is still on the profile tab. started skips any other screens
        // Home starts on the way until it finds a WebViewActivity.
        assertTrue(LoggedIn.tap(home, "FAQs"));
        HomeSession.started(home, WebViewActivity.class);
    }
}
