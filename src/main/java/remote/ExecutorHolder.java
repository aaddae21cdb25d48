package remote;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor that a component works or reports on; service is the shared one. */
public final class ExecutorHolder {
    public static final ExecutorService service = Executors.newCachedThreadPool();

    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
