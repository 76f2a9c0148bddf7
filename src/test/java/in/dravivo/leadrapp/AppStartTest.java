/*
 * Launches the app from its launcher intent against a BackendServer started once for the class,
 * then walks up to ten screens. At each step it advances the main looper, saves a PNG of the
 * screen and prints its texts, then follows whatever activity that screen started. For an activity
 * started for a result, it runs that activity and delivers its result back to the same screen. The
 * walk stops when a screen starts nothing, or when it asks for an intent that no activity
 * resolves.
 */
package in.dravivo.leadrapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import util.PreferenceUtil;

/**
 * Starts the app from its launcher against the backend stand-in, follows the screens it opens (answering
 * activities started for a result through the stand-ins the manifest declares), saves a PNG of each screen
 * under target/screens and prints its texts. Also the start command (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Public and static so that other test helpers, such as FromHome, can assign the running
     * server; launch() reads its base URL from here.
     */
    public static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Started once before any test in the class and stopped after all of them, so every test
        // shares one server.
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherReachesLogin() throws Exception {
        Activity screen = launch();
        assertEquals("in.dravivo.leadrapp.ui.login.LoginActivity", screen.getClass().getName());
    }

    /** Runs from the launcher until a screen starts nothing more; returns the last screen. */
    public static Activity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Must be stored before the first activity starts, so that the app's requests go to this
        // server.
        PreferenceUtil.putString(app, "DOMAIN_URL", server.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(intent);
        // The ten-step bound means a chain of screens that keeps starting others still ends; the
        // steps produce files 00 to 09.
        for (int step = 0; step < 10; step++) {
            // Runs the main looper's tasks, including delayed ones, while advancing the clock by
            // three seconds, so timed screen changes happen before the screen is saved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            save(screen, step);
            ShadowActivity shadow = shadowOf(screen);
            // Robolectric records plain startActivity calls here too, with request code -1; the
            // check on requestCode separates them from calls made for a result.
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            // An intent that resolves to no activity cannot be started here, so the walk stops and
            // prints the intent.
            if (forResult != null && resolve(forResult.intent) == null) {
                System.out.println("[screen] asks the system: " + forResult.intent);
                break;
            }
            if (forResult != null && forResult.requestCode >= 0) {
                // The started activity runs to its resumed state; whatever result code and data it
                // set are then handed back to the current screen. continue keeps that screen, so
                // the next step saves it again under the next number.
                Activity other = start(forResult.intent);
                ShadowActivity otherShadow = shadowOf(other);
                shadow.receiveResult(forResult.intent, otherShadow.getResultCode(), otherShadow.getResultIntent());
                continue;
            }
            Intent next = forResult != null ? forResult.intent : null;
            if (next == null) break;
            // The new activity becomes the current screen; the previous one is left as it is.
            screen = start(next);
        }
        return screen;
    }

    /**
     * An explicit component wins; otherwise the package manager resolves the intent, and null
     * means that nothing matches.
     */
    public static String resolve(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    public static Activity start(Intent started) throws Exception {
        // Copies the intent so the caller's intent keeps no explicit class name; callers pass only
        // intents that resolve.
        Intent intent = new Intent(started);
        intent.setClassName(RuntimeEnvironment.getApplication(), resolve(started));
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible;
        // windowFocusChanged(true) then gives it window focus.
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    public static void save(Activity screen, int step) throws Exception {
        View root = screen.getWindow().getDecorView();
        File dir = new File("target/screens");
        // Relative to the working directory; mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        // For example, step 3 on LoginActivity gives "03-LoginActivity".
        String name = String.format("%02d-%s", step, screen.getClass().getSimpleName());
        // A decor view that has not been laid out has no size, so no PNG is written; its texts are
        // still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[screen] " + name + ":" + texts);
    }

    static void collectTexts(View view, StringBuilder texts) {
        // A view that is INVISIBLE or GONE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; texts are appended depth-first, so a title "Login" and then a
        // field "Mobile" give " | Login | Mobile".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
