package remote;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread that loads the ad config.
 */
public final class ThreadUtil {
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("MediationAd-config");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
