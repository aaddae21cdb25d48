package ga;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The scheduled executors made for background work, kept so a purge pass can drop the shut down
 * ones and clear cancelled tasks from the others.
 */
public final class w_2 {
    public static final Map d = new ConcurrentHashMap();
}
