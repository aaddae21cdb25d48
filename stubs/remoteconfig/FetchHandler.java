// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FetchHandler {
    public static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public ConfigMetadata metadata = new ConfigMetadata();

    public Task fetch(long minimumFetchInterval, Task previous, Map headers) {
        return Tasks.forResult(null);
    }
}
