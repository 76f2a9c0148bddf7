/*
 * Handles token refreshes and incoming push messages. A message's title and body come from the
 * data payload first, with the notification part as a fallback. The message is stored through
 * GcmDataDao and then posted on one shared channel. Dependencies are injected in onCreate, before
 * the messaging callbacks run.
 */
package in.dravivo.leadrapp.services.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import app.injection.DaggerAppComponent;
import gcm.GcmData;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.ui.notification.NotificationActivity;
import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;
import in.dravivo.util.database.daos.GcmDataDao;
import util.PreferenceUtil;

/**
 * Push messages: a new token is stored as FCM_TOKEN (and marked unsynced); a message is saved
 * for the notification list and shown as a notification that opens NotificationActivity with
 * IS_FROM_FCM.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * One channel is used for every push notification on Android O and above.
     */
    private static final String CHANNEL_ID = "alerts";

    @Inject
    APIService apiService;
    @Inject
    Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds a new component for each service instance to fill apiService and gson.
        DaggerAppComponent.builder().contextModule(new ContextModule(this)).build().injectFcmService(this);
    }

    @Override
    public void onNewToken(String token) {
        PreferenceUtil.putString(this, "FCM_TOKEN", token);
        // The false flag records that the new token has not been sent anywhere yet.
        PreferenceUtil.putBoolean(this, "FCM_TOKEN_SYNCED_NEW", false);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // The data field wins when present; without a notification part the data value is used
        // even if null. E.g. data lacks the title and the notification says "Offer", so the title
        // is "Offer".
        String title = data.get("userMessageTitle") != null || notification == null ? data.get("userMessageTitle") : notification.getTitle();
        String body = data.get("userMessageBody") != null || notification == null ? data.get("userMessageBody") : notification.getBody();
        // Stored before the notification is posted, with title and body after the fallback above.
        GcmDataDao.saveMessage(new GcmData(data.get("messageType"), new GcmData.GcmDataBuilder(
                data.get("category"), data.get("code"), data.get("priority"), body, title, data.get("metaData"))));
        showNotification(title, body);
    }

    private void showNotification(String title, String body) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O; creating one whose id already exists does not
            // add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_alerts), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, NotificationActivity.class).putExtra("IS_FROM_FCM", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT means all these notifications share one
        // PendingIntent, whose extras are refreshed each time; FLAG_IMMUTABLE is required on
        // recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The id comes from the current time truncated to int, so each message gets its own
        // notification instead of replacing the last.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
