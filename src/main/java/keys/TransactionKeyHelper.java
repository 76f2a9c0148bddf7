package keys;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values a multi-screen transaction keeps between screens; each screen clears its own keys. */
public final class TransactionKeyHelper {

    private static final Map<String, Object> KEYS = new HashMap<>();

    private TransactionKeyHelper() {
    }

    public interface KeyListener {
        List<String> getTransactionKeys();
    }

    public static synchronized void addKeys(Map<String, Object> keys) {
        KEYS.putAll(keys);
    }

    public static synchronized void clearKeys(List<String> keys) {
        if (keys != null) KEYS.keySet().removeAll(keys);
    }
}
