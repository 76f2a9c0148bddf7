/*
 * Walks a distributor through the two gates Home opens: accepting the terms, and e-signing through
 * a web page whose result goes back to the e-sign screen. It also checks that Home enqueued the
 * support master-data sync work. It then clears the stored bank list, opens Home again, and checks
 * that the list is filled and that no terms screen is started.
 */
package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.util.database.daos.BankDataDao;
import io.realm.Realm;

/** A distributor without accepted terms or e-sign: Home opens the T&C and the e-sign flow; a later Home opens neither and stores the bank list. */
@RunWith(RobolectricTestRunner.class)
public class HomeGatesTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void termsAndESignThenALaterHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // FromHome.open also runs the master-data sync service that Home starts, which Robolectric
        // would not run by itself.
        Activity home = FromHome.open(server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        // Home may start the two gates in either order and start other screens too. startedBy
        // collects all of them by short class name.
        Map<String, Intent> started = startedBy(home, ".ui.home.TermsAndConditionsActivity", ".ui.home.ESignActivity");
        // The unique work name must already exist once Home has opened.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SupportMasterDataAutoSyncWorker").get().isEmpty());

        Activity tnc = AppStartTest.start(started.get(".ui.home.TermsAndConditionsActivity"));
        assertEquals(server.baseUrl() + "pages/terms-distributor", shadowOf((WebView) tnc.findViewById(R.id.webView)).getLastLoadedUrl());
        // The checkbox must be ticked before submitting; the wait then gives the accept call time
        // to reply before the screen finishes.
        LoggedIn.click(tnc, R.id.accept_check_box);
        LoggedIn.click(tnc, R.id.submit_button);
        HomeSession.await(tnc::isFinishing);
        assertTrue(tnc.isFinishing());

        Activity esign = AppStartTest.start(started.get(".ui.home.ESignActivity"));
        WebView agreement = esign.findViewById(R.id.webview);
        shadowOf(agreement).getWebViewClient().onPageFinished(agreement, shadowOf(agreement).getLastLoadedUrl());   // the agreement shows: Proceed appears
        LoggedIn.click(esign, R.id.proceed_btn);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // Intents with another request code are skipped until the e-sign page is asked for with
        // request code 1111.
        HomeSession.await(() -> (asked[0] = shadowOf(esign).getNextStartedActivityForResult()) != null && asked[0].requestCode == 1111);
        Intent page = asked[0].intent;
        Activity web = AppStartTest.start(page);
        WebView view = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageFinished(view, page.getStringExtra("url"));   // the agreement page loads: the signer reads it
        assertFalse(web.isFinishing());
        // Redirects are off, so the Location header of the sign request can be read rather than
        // followed.
        HttpURLConnection sign = (HttpURLConnection) new URL(page.getStringExtra("url") + "/sign").openConnection();
        sign.setInstanceFollowRedirects(false);
        // Location may be relative, so it is resolved against the page URL. Reporting that address
        // as loaded is expected to end the page with RESULT_OK.
        client.onPageFinished(view, new URL(new URL(page.getStringExtra("url")), sign.getHeaderField("Location")).toString());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        // The web screen's result is handed back to the e-sign screen by hand, since Robolectric
        // does not deliver it between activities.
        shadowOf(esign).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        HomeSession.await(esign::isFinishing);
        assertTrue(esign.isFinishing());

        // The bank list is emptied, so finding it filled afterwards shows that this later Home
        // stored it again.
        Realm.getDefaultInstance().executeTransaction(r -> BankDataDao.queryBankList(false).deleteAllFromRealm());
        Activity later = AppStartTest.start(new Intent(app, HomeActivity.class));
        HomeSession.await(() -> !BankDataDao.queryBankList(false).isEmpty());
        assertFalse(BankDataDao.queryBankList(false).isEmpty());
        // Every intent the later Home started is drained. None may name the terms screen, which
        // was accepted above.
        for (Intent i; (i = shadowOf(later).getNextStartedActivity()) != null; )
            assertFalse(i.toString(), String.valueOf(i.getComponent()).contains("TermsAndConditions"));
    }

    /**
     * Keys are short class names, or the action for an intent without a component. A repeated key
     * keeps the latest intent. The assertions after the wait report every key that was started.
     */
    private static Map<String, Intent> startedBy(Activity home, String... names) throws InterruptedException {
        Map<String, Intent> started = new HashMap<>();
        HomeSession.await(() -> {
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; )
                started.put(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction(), i);
            for (String n : names) if (!started.containsKey(n)) return false;
            return true;
        });
        for (String n : names) assertTrue(n + " not started: " + started.keySet(), started.containsKey(n));
        return started;
    }
}
