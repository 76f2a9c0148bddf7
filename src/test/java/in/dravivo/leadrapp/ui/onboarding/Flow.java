/*
 * Helpers that let Robolectric tests walk a chain of screens and seed backend data. started and
 * answer work as a pair: started takes the intent a screen launched for a result, the test builds
 * and drives the child screen from it, and answer routes the child's result code and intent back
 * to the caller. call posts a gateway request in the logged-in session, and newLead chains three
 * such calls to put a fresh lead at L1.
 */
package in.dravivo.leadrapp.ui.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import util.PreferenceUtil;

/** Test support: the screen an activity started last, and a finished child's result handed back. */
final class Flow {

    static Intent started(Activity screen) {
        // getNextStartedActivityForResult removes the entry it returns, so each call moves on to
        // the next screen started for a result; null means nothing more was started.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    static void answer(Activity caller, Intent request, Activity child) {
        ShadowActivity c = shadowOf(child);
        // The result is read from the child's shadow, so the child must already have set it;
        // idling the main looper then runs the caller's result handling before the test reads the
        // caller again.
        shadowOf(caller).receiveResult(request, c.getResultCode(), c.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A gateway call in the logged-in session (sets up data a test starts from). */
    static JsonObject call(BackendServer server, String endpoint, String subCode, String request) throws Exception {
        // The token comes from the preferences the session was stored in, subCode goes into
        // function_sub_code, and request is spliced in as raw JSON text, so it must already be
        // valid JSON.
        String headers = "{\"authorization\":\"" + PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "AUTHORIZATION_TOKEN")
                + "\",\"function_sub_code\":\"" + subCode + "\"}";
        Request r = new Request.Builder().url(server.baseUrl() + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"headers\":" + headers + ",\"request\":" + request + "}")).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(r).execute()) {
            // The whole response body is parsed as one JSON object; the try block closes the
            // response afterwards.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A retailer lead at L1 created by the logged-in agent; returns its agent id. */
    static String newLead(BackendServer server, String mobile) throws Exception {
        call(server, "createOrUpgradeAgent", "GENERATE-OTP", "{\"handle_value\":\"" + mobile + "\"}");
        // The OTP is read from the server only after GENERATE-OTP has run, and it is validated
        // before the L1 call.
        call(server, "createOrUpgradeAgent", "VALIDATE-OTP", "{\"handle_value\":\"" + mobile + "\",\"otp\":\"" + server.otp(mobile) + "\"}");
        return call(server, "createOrUpgradeAgent", "L1", "{\"handle_value\":\"" + mobile + "\",\"agent_details\":"
                + "{\"first_name\":\"Meena\",\"last_name\":\"Das\",\"office_id\":\"OFF-560\"}}").get("agent_id").getAsString();
    }

    private Flow() {}
}
