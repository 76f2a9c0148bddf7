package in.dravivo.leadrapp.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.common.AppUtils;
import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.wallet.activity.GallaNixHomeActivity;
import util.PreferenceUtil;

/** J28: a load the distributor made shows in the wallet statement of the history screen reached from the wallet home. */
@RunWith(RobolectricTestRunner.class)
public class GallaNixHistoryTest {
    private BackendServer server;

    @Before
    public void login() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        WalletSession.start(context, server, "9000000002", "2468", "DEVICE-DISTRIBUTOR-1");
        // the distributor loads retailer 9000000001's wallet with 750 (as the load screen sends it)
        String mpin = Base64.encodeToString(AppUtils.encryptWithMpinKeyOrNull(context, "2468"), Base64.NO_WRAP);
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "cashIn").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"headers\":{\"authorization\":\"" + PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN") + "\",\"function_code\":\"DISTRIBUTOR\"},"
                    + "\"request\":{\"transaction_amount\":\"750.00\",\"assistor_details\":{\"handle_value\":\"9000000002\",\"auth_value\":\"" + mpin + "\"},"
                    + "\"actor_details\":{\"handle_value\":\"9000000001\"}}}").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Wallet loaded"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void statementListsTheLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GallaNixHomeActivity home = Robolectric.buildActivity(GallaNixHomeActivity.class, new Intent(context, GallaNixHomeActivity.class)).setup().get();
        View historyIcon = home.findViewById(R.id.image_view_wallet_load);
        assertEquals(View.VISIBLE, historyIcon.getVisibility());
        historyIcon.performClick();
        android.app.Activity history = AppStartTest.start(shadowOf(home).getNextStartedActivity());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        LoggedIn.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String texts = LoggedIn.texts(history);
        assertTrue(texts, texts.contains("Load to 9000000001") && texts.contains("24,250.00"));
    }
}
