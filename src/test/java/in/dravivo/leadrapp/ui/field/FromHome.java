package in.dravivo.leadrapp.ui.field;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;
import in.dravivo.ui.core.AlternateSpinner;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import util.PreferenceUtil;

/** Test support for the field jobs: Home opened with a stored session, then screens reached by taps. */
public final class FromHome {

    /** Logs the agent in, opens Home as the launcher does with a session, and runs the master-data sync Home starts. */
    public static HomeActivity open(BackendServer server, String mobile, String mpin, String device) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, mobile, mpin, device);
        AppStartTest.server = server;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoggedIn.await(() -> PreferenceUtil.getLong(app, "MASTER_DATA_SYNC_LAST_TIME_STAMP") > 0 || runMasterDataSync(app));
        return home;
    }

    /** Robolectric starts no services: runs the master-data service Home started, as the system would. */
    private static boolean runMasterDataSync(Application app) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(MasterDataService.class.getName())) continue;
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            try { Robolectric.buildIntentService(MasterDataService.class, i).create().handleIntent(); }
            finally { RxAndroidPlugins.reset(); }
            return true;
        }
        return false;
    }

    /** Taps a tile of Home's menu and returns the screen it opens. */
    public static <T extends Activity> ActivityController<T> tile(Activity home, String label, Class<T> type) throws Exception {
        if (!LoggedIn.tap(home, label)) throw new AssertionError("The " + label + " tile takes no tap");
        return next(home, type);
    }

    /** Turns Home to My Profile, taps the row with this id and returns the screen it opens. */
    public static <T extends Activity> ActivityController<T> profileRow(Activity home, int row, Class<T> type) throws Exception {
        press(home, "My Profile");
        androidx.viewpager.widget.ViewPager pager = home.findViewById(in.dravivo.leadrapp.R.id.homeviewpager);
        for (int frame = 0; frame < 200 && pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin()); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll(); // the slide's frames (on a device, drawing runs them)
        }
        LoggedIn.click(home, row);
        return next(home, type);
    }

    /** Taps a view of Home by its id and returns the screen it opens. */
    public static <T extends Activity> ActivityController<T> click(Activity home, int id, Class<T> type) throws Exception {
        LoggedIn.click(home, id);
        return next(home, type);
    }

    /** The screen of this class that a tap on the previous screen started (others it started, such as Home's gates, are passed over). */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        LoggedIn.await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Picks an entry of a master-data spinner as a user does: a tap on the field opens its list, a tap on the entry picks it. */
    public static void choose(Activity a, int spinnerId, String entry) {
        View field = ((AlternateSpinner) LoggedIn.view(a, spinnerId)).getMaterialSpinner();
        LoggedIn.reach(field);
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 4, 4, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 4, 4, 0));
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> roots = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int r = roots.size() - 1; r >= 0; r--) {
            ListView list = list(roots.get(r));
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    int shown = i - list.getFirstVisiblePosition();
                    list.performItemClick(shown >= 0 && shown < list.getChildCount() ? list.getChildAt(shown) : null, i, list.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
        }
        throw new AssertionError("The list of " + field.getClass().getSimpleName() + " offers no \"" + entry + "\"");
    }

    /** Taps the control that shows this text and handles taps itself (a tab, a list row), not only through a click listener. */
    public static void press(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("No view shows \"" + text + "\" on " + a.getClass().getSimpleName() + ":" + LoggedIn.texts(a));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        LoggedIn.click(v);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static ListView list(View v) {
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    private FromHome() {}
}
