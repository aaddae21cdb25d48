/*
 * Keeps the time a fetch is next allowed in an atomic reference and uses it to schedule a
 * BackgroundTask of kind 16 on the executor for that moment. shouldSync reports only the enabled
 * flag.
 */
package sync;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.risk.BackgroundTask;

/** Fetches the config again when it is due (BackgroundTask kind 16). */
public final class SyncTask {
    public final AtomicReference<SyncState> stateStore;
    public final Clock clock;
    public final Object loader;
    public final ScheduledExecutorService executor;
    public boolean enabled = true;

    public SyncTask(SyncState state, Clock clock, Object loader, ScheduledExecutorService executor) {
        this.stateStore = new AtomicReference<>(state);
        this.clock = clock;
        this.loader = loader;
        this.executor = executor;
    }

    public final boolean shouldSync() {
        return this.enabled;
    }

    /** Runs again when the fetch is allowed. */
    public final void reschedule() {
        // The delay is the gap from the clock's current time to nextAllowed. For example, allowed
        // at 12000 with now at 10000 gives 2000 ms. A time already past gives a negative delay,
        // which the max below clamps to 0, so the task runs at once.
        long delay = this.stateStore.get().nextAllowed.getTime() - this.clock.currentTimeMillis();
        this.executor.schedule(new BackgroundTask(this, 16), Math.max(0L, delay), TimeUnit.MILLISECONDS);
    }
}
