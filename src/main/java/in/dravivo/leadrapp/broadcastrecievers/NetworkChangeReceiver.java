/*
 * Ignores the intent's contents and reads the connection state at the moment the broadcast
 * arrives, then publishes true or false on the shared ConnectivityPublisher instance.
 */
package in.dravivo.leadrapp.broadcastrecievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import connectivity.ConnectivityPublisher;

import utils.NetworkUtils;

/**
 * Registered by BaseActivity for CONNECTIVITY_ACTION; hands each change to ConnectivityPublisher.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityPublisher.getInstance().publish(NetworkUtils.isNetworkConnected(context));
    }
}
