package in.dravivo.leadrapp.ui.onboarding.retailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.ui.core.AlternateSpinner;

/** Test support for the upgrade jobs: screens a screen starts, results handed back, photos, spinner choices. */
final class Steps {

    /** The intent the screen started last (for a result or not), or null. */
    static Intent started(Activity screen) {
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        if (next == null) return null;
        codes.put(next.intent, next.requestCode);
        return next.intent;
    }

    /** The request code each started intent was sent with (by identity: equal intents of earlier screens don't mix in). */
    private static final java.util.Map<Intent, Integer> codes = new java.util.IdentityHashMap<>();

    /** The result of the screen started with this intent, delivered to the screen that asked for it. */
    static void result(Activity caller, Intent request, int resultCode, Intent data) {
        Integer code = codes.remove(request);
        if (code == null) throw new AssertionError("Not a started screen's intent: " + request);
        shadowOf(caller).callOnActivityResult(code, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> screens = new java.util.HashMap<>();

    /** Starts a screen as the system would for this intent (implicit ones through the manifest). */
    static Activity open(Intent started) throws Exception {
        Intent intent = new Intent(started);
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), AppStartTest.resolve(started));
        org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().windowFocusChanged(true);
        screens.put(c.get(), c);
        return c.get();
    }

    /** Starts the screen this one started last. */
    static Activity next(Activity screen) throws Exception {
        Intent[] opened = new Intent[1];
        LoggedIn.await(() -> (opened[0] = started(screen)) != null);
        Intent intent = opened[0];
        if (intent == null) throw new AssertionError(screen.getClass().getSimpleName() + " started nothing:" + allTexts());
        return open(intent);
    }

    /** A finished screen's result handed to the one that asked for it; the finished screen goes away. */
    static void answer(Activity caller, Intent request, Activity child) {
        ShadowActivity c = shadowOf(child);
        close(child);
        result(caller, request, c.getResultCode(), c.getResultIntent());
    }

    /** The system takes a finished screen down (its window goes). */
    static void close(Activity screen) {
        org.robolectric.android.controller.ActivityController<? extends Activity> c = screens.remove(screen);
        if (c != null) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera app on the device. */
    static void camera(Activity screen) throws Exception {
        // FileProvider keeps the roots of the first app data folder it saw in a static cache; each test has its own folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.camera";
        app.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
    }

    /** Taps the photo control, reads the advice, takes a photo with the camera and crops it. */
    static void photo(Activity screen, View control) throws Exception {
        camera(screen);
        LoggedIn.click(control);
        Intent adviceRequest = started(screen);
        Activity advice = open(adviceRequest);
        LoggedIn.click(advice, R.id.btn_done);
        answer(screen, adviceRequest, advice);
        shoot(screen);
    }

    /** The camera app the screen opened takes a photo into the file it was given; the screen's crop step is done. */
    static void shoot(Activity screen) throws Exception {
        Intent[] opened = new Intent[1];
        LoggedIn.await(() -> (opened[0] = started(screen)) != null);
        Intent camera = opened[0];
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()))
            throw new AssertionError("No camera opened from " + screen.getClass().getSimpleName() + ": " + camera + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + allTexts());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        try (java.io.OutputStream file = screen.getContentResolver().openOutputStream(out)) {
            file.write(png.toByteArray());
        } catch (Exception | AssertionError e) {
            shadowOf(screen.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(png.toByteArray()));
        }
        result(screen, camera, Activity.RESULT_OK, null);
        Intent cropRequest = started(screen);
        Activity crop = open(cropRequest);
        LoggedIn.tap(crop, crop.getString(R.string.done));
        answer(screen, cropRequest, crop);
    }

    /** Back on a screen after the one it opened has closed. */
    static void resume(Activity screen) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with exactly this text, in the top-most window that has one. */
    static View shown(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int r = roots.size() - 1; r >= 0; r--) {
            View v = find(roots.get(r), text);
            if (v != null) return v;
        }
        View v = find(screen.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("Nothing shows \"" + text + "\" on " + screen.getClass().getSimpleName() + ":" + LoggedIn.texts(screen));
        return v;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Touches a spinner and picks the entry showing this text from its list. */
    static void choose(Activity screen, int spinner, String entry) {
        View field = ((AlternateSpinner) LoggedIn.view(screen, spinner)).getMaterialSpinner();
        LoggedIn.reach(field);
        for (int tries = 0; ; tries++) {
            long t = SystemClock.uptimeMillis();
            field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            try {
                row(entry);
                return;
            } catch (AssertionError notYet) {
                // The list arrives with the screen's master data: wait for it and touch the field again.
                if (tries == 20) throw notYet;
                try { Thread.sleep(250); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
    }

    /** Taps the row of a shown list (popup, dialog or screen; top-most first) that shows this text. */
    static void row(String entry) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int r = roots.size() - 1; r >= 0; r--) {
            ListView list = list(roots.get(r));
            if (list == null) continue;
            // Scrolled to the entry first, as a user scrolls a long list.
            for (int p = 0; p < list.getCount(); p++)
                if (String.valueOf(list.getItemAtPosition(p)).contains(entry)) {
                    list.setSelection(p);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                    break;
                }
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (LoggedIn.texts(row).contains("| " + entry)) {
                    LoggedIn.reach(row);
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("No list shows \"" + entry + "\"");
    }

    private static ListView list(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** The texts of every shown window (dialogs and sheets after the screen), joined with " | ". */
    static String allTexts() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder b = new StringBuilder();
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) if (root.isShown()) b.append(LoggedIn.texts(root));
        return b.toString();
    }

    /** A gateway call in the logged-in session (sets up data a test starts from). */
    static com.google.gson.JsonObject call(backend.BackendServer server, String endpoint, String code, String subCode, String request) throws Exception {
        String headers = "{\"authorization\":\"" + util.PreferenceUtil.getString(org.robolectric.RuntimeEnvironment.getApplication(), "AUTHORIZATION_TOKEN")
                + "\",\"function_code\":\"" + code + "\",\"function_sub_code\":\"" + subCode + "\"}";
        okhttp3.Request r = new okhttp3.Request.Builder().url(server.baseUrl() + endpoint)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"headers\":" + headers + ",\"request\":" + request + "}")).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(r).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The Mantra RD-service app and its client on the device. */
    static void rdServiceInstalled(Activity screen) {
        for (String pkg : new String[]{"com.mantra.rdservice", "com.mantra.clientmanagement"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = pkg;
            info.versionCode = 1;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(screen.getPackageManager()).installPackage(info);
        }
    }

    /**
     * The fingerprint step of a screen with a FingerPrintScannerControl: the control opens the scanning screen, whose
     * licence request the licence stand-in refuses, so that screen loads no scanner and its Proceed stays off (the check
     * stays in force). The RD-service stand-in then captures for the PID options that screen builds (AuthUtil) and its
     * PID data is handed to the control as the scanning screen hands it on. Returns the PID data.
     */
    static String fingerprint(Activity screen, View control, String wadh) throws Exception {
        rdServiceInstalled(screen);
        LoggedIn.click(control.findViewById(R.id.start_fps_scan));
        Intent scan = started(screen);
        if (scan == null) throw new AssertionError("The control opened nothing:" + allTexts());
        org.robolectric.android.controller.ActivityController<?> scanner = org.robolectric.Robolectric.buildActivity(
                Class.forName(AppStartTest.resolve(scan)).asSubclass(Activity.class), scan).setup();
        Activity scanning = (Activity) scanner.get();
        Intent licence = started(scanning);
        if (!"com.lantelio.GET_LICENSE_DATA".equals(licence.getAction())) throw new AssertionError("No licence request: " + licence);
        Activity refusal = open(licence);
        answer(scanning, licence, refusal);
        if (scanning.findViewById(R.id.proceed).isEnabled()) throw new AssertionError("The scanning screen went on without a licence");
        scanner.pause().stop().destroy();
        Intent capture = new Intent("in.gov.uidai.rdservice.fp.CAPTURE").setPackage("com.mantra.rdservice").putExtra("PID_OPTIONS",
                in.dravivo.ui.biometric.utils.AuthUtil.getPIDOptionsForMantra(1, new String[]{"LEFT_INDEX"},
                        in.dravivo.ui.biometric.activity.FingerPrintScanningActivity.envTypeForQA, null, null, wadh));
        Activity rd = org.robolectric.Robolectric.buildActivity(in.gov.uidai.rdservice.RdServiceActivity.class,
                new Intent(capture).setClassName(screen, in.gov.uidai.rdservice.RdServiceActivity.class.getName())).setup().get();
        Intent pid = shadowOf(rd).getResultIntent();
        result(screen, scan, shadowOf(rd).getResultCode(), pid);
        shadowOf(Looper.getMainLooper()).idle();
        return pid.getStringExtra("PID_DATA");
    }

    /** The id of a village in the stand-in's geography, as the address screen gets it from getChildHierarchyElements. */
    static String village(backend.BackendServer server, String subDistrictCode, String name) throws Exception {
        for (com.google.gson.JsonElement e : call(server, "getChildHierarchyElements", "DEFAULT", "DEFAULT", "{\"template_code\":\"GH-IN\",\"level_code\":\"SUB-DISTRICT\","
                + "\"element_code\":\"" + subDistrictCode + "\"}").getAsJsonArray("hierarchy_elements").get(0).getAsJsonObject().getAsJsonArray("elements"))
            if (name.equals(e.getAsJsonObject().get("element_name").getAsString())) return e.getAsJsonObject().get("element_id").getAsString();
        throw new AssertionError("No village " + name);
    }

    /** Settings → Fingerprint scanner → Scanner type → Mantra, as the agent sets up the scanner. */
    static void mantraScanner() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Activity settings = open(new Intent(app, in.dravivo.leadrapp.ui.settings.SettingsActivity.class));
        row("Fingerprint scanner");
        row("Scanner type");
        row("Mantra");
        if (!"Mantra".equals(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("fps_device_type", "")))
            throw new AssertionError("The scanner setting was not saved");
        settings.finish();
        close(settings);
    }

    private Steps() {}
}
