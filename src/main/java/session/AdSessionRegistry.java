package session;

import java.util.HashMap;

/**
 * Hands the in-house ad activity what it can't get through its intent: the click dispatcher and
 * the data of each shown ad, by session number.
 */
public final class AdSessionRegistry {
    public static AdSessionRegistry instance;

    public final HashMap dispatchers = new HashMap();
    public final HashMap sessionData = new HashMap();

    public static synchronized AdSessionRegistry getInstance() {
        if (instance == null) {
            instance = new AdSessionRegistry();
        }
        return instance;
    }
}
