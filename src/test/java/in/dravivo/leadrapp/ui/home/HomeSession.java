package in.dravivo.leadrapp.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.common.AppUtils;
import in.dravivo.leadrapp.R;
import backend.BackendServer;
import util.PreferenceUtil;

/** Test support: logs an agent in on the backend stand-in and stores what LoginPresenter stores, plus STATE=HOME. */
public final class HomeSession {

    public static void login(Context context, BackendServer server, String mobile, String mpin, String device) throws Exception {
        PreferenceUtil.putString(context, "DOMAIN_URL", server.baseUrl());
        PreferenceUtil.putString(context, "MOBILE_NUMBER", mobile);
        PreferenceUtil.putString(context, "DEVICE_ID", device);
        PreferenceUtil.putString(context, "MPIN_ENCRYPTION_KEY", call(server, "getEncryptionKey", "{\"key_type\":\"MPIN-ENCRYPTION-KEY\"}", device).get("key_value").getAsString());
        String pin = Base64.encodeToString(AppUtils.encryptWithMpinKeyOrNull(context, mpin), Base64.NO_WRAP);
        JsonObject r = call(server, "agentLogin", "{\"handle_type\":\"MSISDN\",\"handle_value\":\"" + mobile
                + "\",\"auth_type\":\"MPIN\",\"auth_value\":\"" + pin + "\"}", device);
        JsonObject agent = r.getAsJsonObject("agent_details");
        PreferenceUtil.putString(context, "USER_ID", r.getAsJsonObject("user_details").get("id").getAsString());
        PreferenceUtil.putString(context, "ACTOR_ID", agent.get("id").getAsString());
        PreferenceUtil.putString(context, "AUTHORIZATION_TOKEN", r.get("session_token").getAsString());
        PreferenceUtil.putString(context, "FIRST_NAME", agent.get("first_name").getAsString());
        PreferenceUtil.putString(context, "LAST_NAME", agent.get("last_name").getAsString());
        PreferenceUtil.putString(context, "ORG_CODE", agent.get("agent_code").getAsString());
        PreferenceUtil.putString(context, "STATE", "HOME");
    }

    /** Logs the retailer 9000000001 in, opens Home and turns to its profile page; returns Home. */
    public static HomeActivity profile(BackendServer server) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        login(app, server, "9000000001", "1357", "DEVICE-RETAILER-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.homeviewpager);
        pager.setCurrentItem(3);
        await(() -> PreferenceUtil.getString(app, "VAN") != null);
        return home;
    }

    private static JsonObject call(BackendServer server, String name, String request, String device) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + name).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"headers\":{\"run_mode\":\"REAL\",\"device_id\":\"" + device + "\"},\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp threads), at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private HomeSession() {}
}
