package in.dravivo.leadrapp.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import util.PreferenceUtil;

/** Test support: Home opened after a login, the master-data sync Home starts, and taps on tabs and list rows as a user makes them. */
public final class FromHome {

    /** Logs in, opens Home and runs the master-data sync it starts (Robolectric runs no started service by itself). */
    public static HomeActivity open(BackendServer server, String mobile, String mpin, String device) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, mobile, mpin, device);
        HomeActivity home = (HomeActivity) AppStartTest.start(new Intent(app, HomeActivity.class));
        HomeSession.await(() -> PreferenceUtil.getLong(app, "MASTER_DATA_SYNC_LAST_TIME_STAMP") > 0 || runMasterDataSync(app));
        return home;
    }

    public static boolean runMasterDataSync(Context app) {
        for (Intent i; (i = shadowOf((android.app.Application) app).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(MasterDataService.class.getName())) continue;
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            try { Robolectric.buildIntentService(MasterDataService.class, i).create().handleIntent(); }
            finally { RxAndroidPlugins.reset(); }
            return true;
        }
        return false;
    }

    /** Taps the Home tab showing this title (a tab is clickable without a click listener). */
    public static void tab(Activity home, String title) throws InterruptedException {
        View v = find(home.getWindow().getDecorView(), title);
        if (v == null) throw new AssertionError("No tab \"" + title + "\":" + LoggedIn.texts(home));
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        LoggedIn.click(v);
        // the pager slides to the page over the next frames: each frame's draw pass moves it on
        androidx.viewpager.widget.ViewPager pager = home.findViewById(in.dravivo.leadrapp.R.id.homeviewpager);
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 200 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            home.getWindow().getDecorView().draw(frame);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        HomeSession.await(() -> true);
    }

    /** Taps the list row (a preference, a list item) showing this text. */
    public static void row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("No row \"" + text + "\":" + LoggedIn.texts(a));
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        LoggedIn.reach(v);
        int at = list.getPositionForView(v);
        list.performItemClick(v, at, list.getItemIdAtPosition(at));
    }

    /** The next activity this screen started, waiting for replies on the way. */
    public static Intent next(Activity a) throws InterruptedException {
        Intent[] found = new Intent[1];
        HomeSession.await(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null);
        if (found[0] == null) throw new AssertionError(a.getClass().getSimpleName() + " started nothing:" + LoggedIn.texts(a));
        return found[0];
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private FromHome() {}
}
