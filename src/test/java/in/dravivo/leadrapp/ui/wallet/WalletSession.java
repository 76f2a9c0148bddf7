package in.dravivo.leadrapp.ui.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.ui.core.AlternateSpinner;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import util.PreferenceUtil;

/** Test support for the wallet jobs: an agent on Home taps the Wallet tile; the MPIN pad, spinners and the stand-in's balances. */
final class WalletSession {

    static final String DISTRIBUTOR = "9000000002", RETAILER = "9000000001";

    /** Logs the agent in with what Home stores on the way (session, permissions, master data), opens Home and taps Wallet. */
    static Activity wallet(BackendServer server, String mobile) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        boolean distributor = DISTRIBUTOR.equals(mobile);
        HomeSession.login(app, server, mobile, distributor ? "2468" : "1357", distributor ? "DEVICE-DISTRIBUTOR-1" : "DEVICE-RETAILER-1");
        LoggedIn.loadPermissions(app, server);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MasterDataService.syncMasterData(app, new ArrayList<>(Arrays.asList("BEFORE-LOGIN")));
        RxAndroidPlugins.reset();
        Activity home = AppStartTest.start(new Intent(app, HomeActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(home).contains("Wallet"));
        LoggedIn.tap(home, "Wallet");
        Activity wallet = next(home);
        LoggedIn.await(() -> LoggedIn.view(wallet, R.id.progress_loader3).getVisibility() != View.VISIBLE);
        return wallet;
    }

    /** The screen this one started, shown (Home's own gates, such as the terms, open on their own and are passed over). */
    static Activity next(Activity from) throws Exception {
        LoggedIn.await(() -> opened(from) != null);
        return AppStartTest.start(shadowOf(from).getNextStartedActivity());
    }

    /** The next started screen, once the ones Home started in the background are dropped; null if none. */
    static Intent opened(Activity from) {
        for (Intent i; (i = shadowOf(from).peekNextStartedActivity()) != null; shadowOf(from).getNextStartedActivity()) {
            String screen = AppStartTest.resolve(i);
            if (screen != null && !screen.startsWith("in.dravivo.leadrapp.ui.home.")) return i;
        }
        return null;
    }

    /** The MPIN pad the screen asked for: the user types the MPIN and taps done; the answer goes back to the screen. */
    static void mpin(Activity screen, String pin) throws Exception {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();   // the same pad, also listed as started
        Activity pad = AppStartTest.start(asked.intent);
        LoggedIn.type(pad, R.id.pin_input, pin);
        LoggedIn.click(pad, R.id.pin_done);
        shadow.receiveResult(asked.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a spinner as a user does and then the entry with this text in the list it drops down. */
    static void pick(Activity a, int spinnerId, String entry) {
        View spinner = ((AlternateSpinner) LoggedIn.view(a, spinnerId)).getMaterialSpinner();
        LoggedIn.reach(spinner);
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 8, 8, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 8, 8, 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView list = list(root);
            if (list == null || !root.isShown()) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
        }
        throw new AssertionError("The spinner lists no \"" + entry + "\"");
    }

    /** Taps a tab of the screen's tab bar as a user does. */
    static void tab(Activity a, int tabLayoutId, int index) {
        LoggedIn.click(((com.google.android.material.tabs.TabLayout) LoggedIn.view(a, tabLayoutId)).getTabAt(index).view);
    }

    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The stand-in's AGENT_WALLET balance of this agent (the logged-in one or a retailer below it). */
    static double balance(BackendServer server, String mobile) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject r = post(server, "getActorAccountBalance", "{\"headers\":{\"authorization\":\"" + PreferenceUtil.getString(app, "AUTHORIZATION_TOKEN")
                + "\"},\"request\":{\"handle_value\":\"" + mobile + "\"}}");
        return r.getAsJsonArray("balance_summary").get(0).getAsJsonObject().get("balance").getAsDouble();
    }

    static JsonObject post(BackendServer server, String name, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + name).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = http.getResponseCode();
        return JsonParser.parseString(new String((code < 400 ? http.getInputStream() : http.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
