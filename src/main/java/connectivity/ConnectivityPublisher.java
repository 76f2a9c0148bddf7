package connectivity;

import java.util.Observable;

/**
 * App-wide connectivity state: NetworkChangeReceiver publishes each change, screens observe it.
 */
public class ConnectivityPublisher extends Observable {

    private static final ConnectivityPublisher INSTANCE = new ConnectivityPublisher();

    public static ConnectivityPublisher getInstance() {
        return INSTANCE;
    }

    public void publish(boolean isConnected) {
        setChanged();
        notifyObservers(isConnected);
    }
}
