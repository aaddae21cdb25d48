/*
 * Tracks heartbeats in preference storage built from the application id and schedules
 * HeartbeatCallable jobs on the supplied executor to record or collect them. getHeartbeatCode
 * decides synchronously whether a heartbeat is due, while the two task methods leave storage
 * untouched until the device user is unlocked.
 */
package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import app.inject.Provider;
import app.options.PrefsStorage;

public final class HeartbeatController implements HeartbeatService, HeartbeatFlusher {
    public final Provider storageProvider;
    public final Provider userAgentProvider;
    public final Set tags;
    public final Executor executor;
    public final Context context;

    public HeartbeatController(Context context, String str, Set tags, Provider provider,
        Executor executor) {
        this.storageProvider = new PrefsStorage(context, str);
        this.tags = tags;
        this.executor = executor;
        this.userAgentProvider = provider;
        this.context = context;
    }

    /**
     * Returns 3 and marks the send in storage when shouldSend accepts the current time, otherwise
     * 1; being synchronized, the check and the mark cannot be split by another caller.
     */
    public synchronized int getHeartbeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStorage storage = (HeartbeatStorage) storageProvider.get();
        if (storage.shouldSend(currentTimeMillis)) {
            storage.markSent();
            return 3;
        }
        return 1;
    }

    public Task getHeartbeatsTask() {
        // Before the user unlocks the device an empty string is returned at once instead of
        // reading storage.
        return !UserManagerCompat.isUserUnlocked(this.context) ?
            Tasks.forResult("") :
            Tasks.call(this.executor, new HeartbeatCallable(this, 0));
    }

    public void flushHeartbeats() {
        // Nothing is recorded when no ModuleAdapter entries are registered.
        if (this.tags.size() <= 0) {
            Tasks.forResult(null);
        } else
            if (!UserManagerCompat.isUserUnlocked(this.context)) {
                Tasks.forResult(null);
            } else {
                Tasks.call(this.executor, new HeartbeatCallable(this, 1));
            }
    }
}
