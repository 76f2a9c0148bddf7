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

    // ---------------------------------------------------------------- as a user: only what shows can be tapped or typed into
    // The screen is Robolectric's default display, 320x470 dp (robolectric.properties).

    /** Taps the view showing exactly this text (or its nearest clickable parent), in the top-most window that shows it. */
    public static boolean tap(android.app.Activity a, String text) {
        View v = null;
        java.util.List<View> roots = windows(a);
        for (int i = roots.size() - 1; i >= 0 && v == null; i--) v = find(roots.get(i), text);
        if (v == null) throw new AssertionError("No view shows \"" + text + "\" on " + a.getClass().getSimpleName() + ":" + texts(a));
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && click(v);
    }

    /** Taps the view with this id, found in the top-most window that holds it. */
    public static boolean click(android.app.Activity a, int id) {
        return click(view(a, id));
    }

    /** Taps a view as a user can: it shows, is enabled, has a size and lies on the screen (scrolled there if need be). */
    public static boolean click(View v) {
        reach(v);
        if (!v.isEnabled()) throw new AssertionError(name(v) + " is disabled");
        boolean handled = v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** Types into a field a user can reach, key by key after clearing it, so its filters, input type and watchers apply. */
    public static void type(android.app.Activity a, int id, String text) {
        type(view(a, id), text);
    }

    public static void type(View field, String text) {
        reach(field);
        if (!(field instanceof android.widget.EditText) || !field.isEnabled()) throw new AssertionError(name(field) + " takes no typing");
        android.widget.EditText edit = (android.widget.EditText) field;
        edit.requestFocus();
        edit.getText().clear();
        for (char c : text.toCharArray()) {
            int at = edit.getSelectionEnd() < 0 ? edit.getText().length() : edit.getSelectionEnd();
            edit.getText().insert(at, String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the top-most window that holds one (dialogs and sheets before the activity). */
    public static View view(android.app.Activity a, int id) {
        java.util.List<View> roots = windows(a);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("No view " + name(id) + " on " + a.getClass().getSimpleName());
    }

    /** Lays the window out and checks that a user can see the view: shown, with a size, on screen (scrolled into view). */
    public static View reach(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown()) throw new AssertionError(name(v) + " is not shown");
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(name(v) + " has no size: " + v.getWidth() + "x" + v.getHeight());
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!v.getGlobalVisibleRect(seen) || seen.height() < Math.min(v.getHeight(), 8)) {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (!v.getGlobalVisibleRect(seen) || seen.isEmpty())
                throw new AssertionError(name(v) + " lies off screen and nothing scrolls it there");
        }
        return v;
    }

    private static java.util.List<View> windows(android.app.Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> roots = new java.util.ArrayList<>();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews())
            if (root.isShown() && !roots.contains(root)) roots.add(root);
        if (!roots.contains(a.getWindow().getDecorView())) roots.add(0, a.getWindow().getDecorView());
        return roots;
    }

    private static String name(View v) {
        return v.getClass().getSimpleName() + " " + name(v.getId());
    }

    private static String name(int id) {
        try {
            return id == View.NO_ID ? "(no id)" : android.content.res.Resources.getSystem().getResourceEntryName(id);
        } catch (RuntimeException e) {
            try {
                return org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
            } catch (RuntimeException e2) {
                return "#" + id;
            }
        }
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
