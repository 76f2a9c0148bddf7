package in.dravivo.leadrapp.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.LoggedIn;
import util.PreferenceUtil;

/** Test support: an agent logged in as LoggedIn does, plus STATE=HOME; Home opened from the launcher; its tabs and list rows tapped. */
public final class HomeSession {

    public static void login(Context context, BackendServer server, String mobile, String mpin, String device) throws Exception {
        LoggedIn.login(context, server, mobile, mpin, device);
        PreferenceUtil.putString(context, "STATE", "HOME");
    }

    /** Logs the agent in (stored session), starts the app from its launcher and returns Home as it opens. */
    public static HomeActivity home(BackendServer server, String mobile, String mpin, String device) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        login(app, server, mobile, mpin, device);
        AppStartTest.server = server;
        Activity home = AppStartTest.launch();
        if (!(home instanceof HomeActivity)) throw new AssertionError("The launcher opened " + home.getClass().getSimpleName());
        return (HomeActivity) home;
    }

    /** The retailer 9000000001 from the launcher, on Home's profile tab (tapped), with the agent's details loaded. */
    public static HomeActivity profile(BackendServer server) throws Exception {
        HomeActivity home = home(server, "9000000001", "1357", "DEVICE-RETAILER-1");
        tab(home, 3);
        await(() -> PreferenceUtil.getString(home, "VAN") != null && LoggedIn.texts(home).contains("Settings"));
        return home;
    }

    /** Taps Home's tab at this position. */
    public static void tab(Activity home, int position) {
        LoggedIn.click(((TabLayout) home.findViewById(R.id.hometablayout)).getTabAt(position).view);
    }

    /** Taps the row of a list (preferences, dialog choices) that shows this text, as a user taps it. */
    public static void row(Activity a, String text) {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!root.isShown()) continue;
            AbsListView list = listShowing(root, text);
            if (list == null) continue;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, text)) {
                    LoggedIn.reach(row);
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("No list row shows \"" + text + "\" on " + a.getClass().getSimpleName() + ":" + LoggedIn.texts(a));
    }

    private static AbsListView listShowing(View v, String text) {
        if (v instanceof AbsListView && shows(v, text)) return (AbsListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AbsListView found = listShowing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Waits for the screen the activity starts next that is of this class (others it starts on the way are skipped) and opens it. */
    public static Activity opens(Activity from, Class<? extends Activity> screen) throws Exception {
        return AppStartTest.start(started(from, screen));
    }

    /** Waits until the activity starts a screen of this class (others it starts on the way are skipped); returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && screen.getName().equals(AppStartTest.resolve(next[0])));
        if (next[0] == null || !screen.getName().equals(AppStartTest.resolve(next[0])))
            throw new AssertionError(from.getClass().getSimpleName() + " did not open " + screen.getSimpleName());
        return next[0];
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
