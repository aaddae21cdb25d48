package t4;

import java.util.concurrent.ExecutorService;

/**
 * The executor on which a ChangeSource tells its listener of changes.
 */
public interface TaskExecutor extends ExecutorService {
}
