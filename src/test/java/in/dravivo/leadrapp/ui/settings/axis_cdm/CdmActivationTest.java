package in.dravivo.leadrapp.ui.settings.axis_cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** J31: activated cards → activate (TRIAL fee check → MPIN → REAL) → result screen. */
@RunWith(RobolectricTestRunner.class)
public class CdmActivationTest {
    static BackendServer server;

    @BeforeClass public static void start() { server = BackendServer.start(0); }
    @AfterClass public static void stop() { server.stop(); }

    @Test
    public void activateAxisCard() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        LoggedIn.login(app, server, "9000000001", "1357", "DEVICE-RETAILER-1");
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MasterDataService.syncMasterData(app, new ArrayList<>(Collections.singletonList("BEFORE-LOGIN")));
        RxAndroidPlugins.reset();
        Activity cards = AppStartTest.start(new Intent(app, ActivatedCardListActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(cards).contains("2222"));
        cards.findViewById(R.id.btn_activate).performClick();
        Activity form = AppStartTest.start(shadowOf(cards).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_card_number)).setText("4591000033334444");
        ((EditText) form.findViewById(R.id.et_confirm_card)).setText("4591000033334444");
        ((CheckBox) form.findViewById(R.id.checkbox_terms)).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        LoggedIn.await(() -> (ask[0] = shadowOf(form).getNextStartedActivityForResult()) != null
                && ask[0].intent.getComponent().getClassName().endsWith("EnterMpinActivity"));
        shadowOf(form).getNextStartedActivity();
        Activity pad = AppStartTest.start(ask[0].intent);
        ((EditText) pad.findViewById(R.id.pin_input)).setText("1357");
        pad.findViewById(R.id.pin_done).performClick();
        shadowOf(form).receiveResult(ask[0].intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        Intent[] next = new Intent[1];
        LoggedIn.await(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        Activity result = AppStartTest.start(next[0]);
        assertEquals(ActivateCdmCardResultActivity.class, result.getClass());
        String shown = LoggedIn.texts(result);
        assertTrue(shown, shown.contains("Card activated") && shown.contains("4591000033334444") && shown.contains("100.00"));
    }
}
