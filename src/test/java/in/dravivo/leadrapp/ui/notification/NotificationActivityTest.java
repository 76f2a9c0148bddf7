/*
 * Runs one Robolectric test with a fresh backend server for each test. After logging in, it hands
 * the messaging service a message that has only data fields. It then takes the intent saved in the
 * posted notification's content intent and starts the alerts screen with it. Finally it checks the
 * list's date header and message row, and that pressing back starts Home.
 */
package in.dravivo.leadrapp.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.services.firebase.MyFcmListenerService;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.home.HomeSession;

/** A push message is stored and notified; its notification opens the alerts list (IS_FROM_FCM), whose back goes Home. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private BackendServer server;

    /**
     * Each test gets its own server, started before it and stopped after it.
     */
    @Before public void start() { server = BackendServer.start(0); }
    @After public void stop() { server.stop(); }

    @Test
    public void pushMessageIsListedAndOpensWithIsFromFcm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HomeSession.login(app, server, "9000000001", "1357", "DEVICE-RETAILER-1");
        // setupService creates the service and runs its onCreate before any message is delivered.
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        // The message carries only data fields; the row checked below shows the title and body
        // taken from userMessageTitle and userMessageBody.
        service.onMessageReceived(new RemoteMessage.Builder("agent@fcm").addData("messageType", "ALERT")
                .addData("userMessageTitle", "Wallet loaded").addData("userMessageBody", "Rs 500 added").build());

        // get(0) takes the first notification posted and fails if none was posted.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The shadow exposes the intent the pending intent would send, so the screen can be
        // started with it directly.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("IS_FROM_FCM", false));
        // setup takes the activity through create, start and resume with the notification's
        // intent.
        Activity alerts = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        // Two rows are expected: a date header, then the message.
        HomeSession.await(() -> list.getChildCount() == 2);
        // The header reads Today because the message was received during the test.
        assertEquals("Today", ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString());
        assertEquals("Wallet loaded", ((TextView) list.getChildAt(1).findViewById(butterknife.R.id.title)).getText().toString());
        assertEquals("Rs 500 added", ((TextView) list.getChildAt(1).findViewById(R.id.desc)).getText().toString());

        alerts.onBackPressed();
        // Back is judged by the next activity the screen started, which must be Home.
        assertEquals(HomeActivity.class.getName(), shadowOf(alerts).getNextStartedActivity().getComponent().getClassName());
    }
}
