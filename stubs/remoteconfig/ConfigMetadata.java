// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package remoteconfig;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public SharedPreferences preferences;

    public void setFetchThrottled() {
    }

    public void setFetchFailed() {
    }

    public void setRealtimeBackoff(int failures, Date until) {
    }
}
