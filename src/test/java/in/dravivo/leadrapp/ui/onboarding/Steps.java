package in.dravivo.leadrapp.ui.onboarding;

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
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import in.dravivo.leadrapp.ui.LoggedIn;

/** Test support for the onboarding jobs: the screen an activity opened, a spinner's popup pick, a photo from the camera app. */
final class Steps {

    /** Logs the agent in, stores the permissions as the way to Home does and opens Home (the screen the launcher opens with a session). */
    static Activity home(BackendServer server, String mobile, String mpin, String device) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, mobile, mpin, device);
        LoggedIn.loadPermissions(app, server);
        Activity home = AppStartTest.start(new Intent(app, HomeActivity.class));
        LoggedIn.await(() -> LoggedIn.texts(home).contains("| Onboarding |"));
        // The user allows the location Home asks for (until answered, the fragment manager holds the request ahead of
        // any later result for a fragment).
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    /** Runs the master-data service Home started (Robolectric starts no services by itself): the Realm master data, OCR switch included. */
    static void syncMasterData() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(MasterDataService.class.getName())) continue;
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            try { Robolectric.buildIntentService(MasterDataService.class, i).create().handleIntent(); }
            finally { RxAndroidPlugins.reset(); }
            return;
        }
        throw new AssertionError("Home started no master-data sync");
    }

    /** The next activity this screen started (skipping others started before it) that resolves to the class named. */
    static Intent opened(Activity screen, String className) throws InterruptedException {
        Intent[] found = new Intent[1];
        LoggedIn.await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(screen).getNextStartedActivity()) != null; )
                if (className.equals(AppStartTest.resolve(i))) found[0] = i;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(screen.getClass().getSimpleName() + " opened no " + className);
        return found[0];
    }

    /** Opens a MaterialSpinner-based picker as a finger does (touch down and up on it) and taps the entry showing this text in its popup list. */
    static void pick(Activity a, int pickerId, String entry) {
        View picker = LoggedIn.view(a, pickerId);
        View field = firstOf(picker, in.dravivo.ui.core.MaterialSpinner.class);
        LoggedIn.reach(field);
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView list = root.isShown() ? firstOf(root, ListView.class) : null;
            if (list == null) continue;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView label = firstOf(row, TextView.class);
                if (label != null && entry.contentEquals(label.getText())) {
                    LoggedIn.reach(row);
                    list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(list.getFirstVisiblePosition() + i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("No entry \"" + entry + "\" in the list of " + LoggedIn.view(a, pickerId));
    }

    /** A camera app answers ACTION_IMAGE_CAPTURE; the next capture the screen asks for gets a plain photo written to its EXTRA_OUTPUT. */
    static void cameraApp(Activity screen) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Takes the photo the screen asked the camera app for and hands it back. */
    static void takePhoto(Activity screen) {
        Intent capture = Flow.started(screen);
        while (capture != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) capture = Flow.started(screen); // screens Home opened before
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()))
            throw new AssertionError(screen.getClass().getSimpleName() + " asked for no photo: " + capture);
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return type.cast(v);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private Steps() {}

    /** The verification screen's mobile field: the OTP screen it opens sends an OTP to the new number, takes it and hands the verified number back. */
    static void verifyMobile(BackendServer server, Activity verify, String mobile) throws Exception {
        LoggedIn.click(verify, in.dravivo.leadrapp.R.id.mobile_number_edit_text);
        Intent otpRequest = Flow.started(verify);
        Activity otp = AppStartTest.start(otpRequest);
        LoggedIn.type(otp, in.dravivo.leadrapp.R.id.mobile_number_edit_text, mobile);
        LoggedIn.tap(otp, "Send OTP");
        LoggedIn.await(() -> LoggedIn.view(otp, in.dravivo.leadrapp.R.id.otp_edit_text).isShown());
        LoggedIn.type(otp, in.dravivo.leadrapp.R.id.otp_edit_text, server.otp(mobile));
        LoggedIn.click(otp, in.dravivo.leadrapp.R.id.send_otp);
        LoggedIn.await(otp::isFinishing);
        Flow.answer(verify, otpRequest, otp);
    }
}
