package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor for short tasks.
 */
public final class TaskExecutors {

    public static final TaskExecutors instance = new TaskExecutors();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
