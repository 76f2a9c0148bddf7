package in.dravivo.leadrapp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import app.common.AppUtils;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import util.PreferenceUtil;

/** Test support: stores the session a login through the backend stand-in gives (the prefs LoginPresenter writes). */
public final class LoggedIn {

    public static void login(Context context, BackendServer server, String mobile, String mpin, String device) throws Exception {
        PreferenceUtil.putString(context, "DOMAIN_URL", server.baseUrl());
        PreferenceUtil.putString(context, "HELPDESK_URL", server.baseUrl());
        PreferenceUtil.putString(context, "DEVICE_ID", device);
        PreferenceUtil.putString(context, "MOBILE_NUMBER", mobile);
        JsonObject key = post(server, "getEncryptionKey", "{\"headers\":{},\"request\":{\"key_type\":\"MPIN-ENCRYPTION-KEY\"}}");
        PreferenceUtil.putString(context, "MPIN_ENCRYPTION_KEY", key.get("key_value").getAsString());
        String auth = Base64.encodeToString(AppUtils.encryptWithMpinKeyOrNull(context, mpin), Base64.NO_WRAP);
        JsonObject r = post(server, "agentLogin", "{\"headers\":{\"run_mode\":\"REAL\",\"device_id\":\"" + device + "\"},\"request\":"
                + "{\"handle_type\":\"MSISDN\",\"handle_value\":\"" + mobile + "\",\"auth_type\":\"MPIN\",\"auth_value\":\"" + auth + "\"}}");
        JsonObject agent = r.getAsJsonObject("agent_details");
        PreferenceUtil.putString(context, "USER_ID", r.getAsJsonObject("user_details").get("id").getAsString());
        PreferenceUtil.putString(context, "ACTOR_ID", agent.get("id").getAsString());
        PreferenceUtil.putString(context, "AGENT_EMPLOYEE_ID", r.getAsJsonObject("employee_details").get("id").getAsString());
        PreferenceUtil.putString(context, "AUTHORIZATION_TOKEN", r.get("session_token").getAsString());
        PreferenceUtil.putString(context, "FIRST_NAME", agent.get("first_name").getAsString());
        PreferenceUtil.putString(context, "LAST_NAME", agent.get("last_name").getAsString());
        PreferenceUtil.putString(context, "ORG_CODE", agent.get("agent_code").getAsString());
    }

    /** The permission list, stored as AgentSessionPresenter stores it on the way to Home. */
    public static void loadPermissions(Context context, BackendServer server) throws Exception {
        JsonObject r = post(server, "getPermissionList", "{\"headers\":{\"authorization\":\"" + PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN")
                + "\"},\"request\":{\"user_id\":\"" + PreferenceUtil.getString(context, "USER_ID") + "\"}}");
        in.dravivo.util.database.daos.PermissionDao.INSTANCE.replacePermissions(
                new com.google.gson.Gson().fromJson(r, in.dravivo.util.database.tables.permissionmodel.PermissionModel.class));
    }

    static JsonObject post(BackendServer server, String name, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + name)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp threads), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews of a screen, joined with " | ". */
    public static String texts(android.app.Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String texts(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(" | ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent); false when no such text is shown. */
    public static boolean tap(android.app.Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
