package in.dravivo.ui.dialogs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives incoming SMS (android.provider.Telephony.SMS_RECEIVED, or the SMS Retriever broadcast) and
 * posts each message's text as a ChargingEvent to the screen that registered it (registered on the bus
 * while it lives), which takes the code from it. Not sticky: a later OTP screen must not read an old SMS.
 */
public class OTPSMSReceiver extends BroadcastReceiver {
    private final Activity activity;

    public OTPSMSReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity == null || activity.isFinishing()) return;
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            if (message != null) EventBus.getDefault().post(new ChargingEvent(message));
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (message != null) body.append(message.getMessageBody());
        }
        if (body.length() > 0) EventBus.getDefault().post(new ChargingEvent(body.toString()));
    }
}
