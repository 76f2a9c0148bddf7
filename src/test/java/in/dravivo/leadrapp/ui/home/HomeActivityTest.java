package in.dravivo.leadrapp.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import in.dravivo.leadrapp.AppStartTest;
import in.dravivo.leadrapp.R;

/** J7: the launcher with a stored session (STATE=HOME) opens Home; its tiles follow the role's permissions. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;

    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void homeShowsTilesOfTheRolesPermissions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, "9000000001", "1357", "DEVICE-RETAILER-1");
        AppStartTest.server = server;
        Activity home = AppStartTest.launch();
        assertEquals(HomeActivity.class, home.getClass());
        RecyclerView menu = home.findViewById(R.id.optionsrv);
        HomeSession.await(() -> menu.getAdapter().getItemCount() >= 2);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        AppStartTest.save(home, 0);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) tiles.add(((TextView) menu.getChildAt(i).findViewById(butterknife.R.id.title)).getText().toString());
        assertEquals(List.of("Onboarding", "Wallet"), tiles);
    }
}
