package in.dravivo.leadrapp.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import in.dravivo.leadrapp.R;
import backend.BackendServer;
import in.dravivo.leadrapp.ui.LoggedIn;
import util.PreferenceUtil;

/** Test support: an agent logged in as LoggedIn does, plus STATE=HOME. */
public final class HomeSession {

    public static void login(Context context, BackendServer server, String mobile, String mpin, String device) throws Exception {
        LoggedIn.login(context, server, mobile, mpin, device);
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
