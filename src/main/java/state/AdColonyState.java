package state;

/**
 * Process-wide AdColony state: whether the latest configure succeeded.
 */
public final class AdColonyState {
    public static AdColonyState instance;

    public boolean configured = false;

    public static synchronized AdColonyState getInstance() {
        if (instance == null) {
            instance = new AdColonyState();
        }
        return instance;
    }
}
