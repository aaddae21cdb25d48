package safety;

import android.util.Log;

/**
 * How a pooled thread runs its tasks: with strictMode any network access kills the process, and a
 * task's failure goes to errorHandler.
 */
public class SafeTask {
    public final boolean strictMode;
    public final SafeTask errorHandler;

    public SafeTask(boolean strictMode) {
        this.strictMode = strictMode;
        this.errorHandler = this;
    }

    public void onError(Throwable error) {
        Log.e("SafeTask", "Task failed", error);
    }
}
