package in.dravivo.ui.dialogs;

/**
 * EventBus event carrying the text of a received SMS, posted by OTPSMSReceiver.
 */
public class ChargingEvent {
    private final String data;

    public ChargingEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
