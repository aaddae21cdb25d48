package remote;

import java.util.concurrent.ScheduledExecutorService;

/** The executor that a component reports on. */
public final class ExecutorHolder {
    public final ScheduledExecutorService executor;

    public ExecutorHolder(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
