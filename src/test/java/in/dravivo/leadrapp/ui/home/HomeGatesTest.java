package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import in.dravivo.leadrapp.R;
import in.dravivo.util.database.daos.PermissionDao;
import util.PreferenceUtil;

/** J8: a distributor without accepted terms or e-sign: Home opens the T&C (accepted on the backend) and the e-sign flow. */
@RunWith(RobolectricTestRunner.class)
public class HomeGatesTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    /** Runs the master-data service once Home has started it (Robolectric starts no services by itself). */
    private static boolean runMasterDataSync(Context app) {
        for (Intent i; (i = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(MasterDataService.class.getName())) continue;
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            try { Robolectric.buildIntentService(MasterDataService.class, i).create().handleIntent(); }
            finally { RxAndroidPlugins.reset(); }
            return true;
        }
        return false;
    }

    @Test
    public void homeGatesTermsAndESign() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeSession.await(() -> PreferenceUtil.getLong(app, "MASTER_DATA_SYNC_LAST_TIME_STAMP") > 0 || runMasterDataSync(app));
        Map<String, Intent> started = new HashMap<>();
        HomeSession.await(() -> {
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) started.put(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction(), i);
            return started.containsKey(".ui.home.TermsAndConditionsActivity") && started.containsKey(".ui.home.ESignActivity");
        });
        assertEquals("DISTRIBUTOR", PreferenceUtil.getString(app, "USER_TYPE_CODE"));
        assertEquals("DISTRIBUTOR", PermissionDao.findRoleDetail().getRole_code());
        Intent terms = started.get(".ui.home.TermsAndConditionsActivity");
        assertEquals(server.baseUrl() + "pages/terms-distributor", terms.getStringExtra("tnc_url"));
        assertEquals("TNC_DS_V1", terms.getStringExtra("prompt_terms"));

        Activity tnc = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        ((CheckBox) tnc.findViewById(R.id.accept_check_box)).setChecked(true);
        tnc.findViewById(R.id.submit_button).performClick();
        HomeSession.await(tnc::isFinishing);
        assertTrue(tnc.isFinishing());

        Activity esign = Robolectric.buildActivity(ESignActivity.class, started.get(".ui.home.ESignActivity")).setup().get();
        esign.findViewById(R.id.proceed_btn).performClick();
        Intent[] found = new Intent[1];
        HomeSession.await(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(esign).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode == 1111) found[0] = i.intent;
            }
            return found[0] != null;
        });
        Intent page = found[0];
        Activity web = Robolectric.buildActivity(ESignVeri5DigitalWebViewActivity.class, page).setup().get();
        HttpURLConnection sign = (HttpURLConnection) new URL(page.getStringExtra("url") + "/sign").openConnection();
        sign.setInstanceFollowRedirects(false);
        String done = new URL(new URL(page.getStringExtra("url")), sign.getHeaderField("Location")).toString();
        WebView view = web.findViewById(R.id.web_view);
        shadowOf(view).getWebViewClient().onPageFinished(view, done);
        shadowOf(esign).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        HomeSession.await(esign::isFinishing);
        assertTrue(esign.isFinishing());
    }
}
