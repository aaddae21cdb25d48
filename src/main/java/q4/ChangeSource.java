package q4;

import t4.TaskExecutor;

/**
 * A source whose changes a listener can follow on an executor.
 */
public interface ChangeSource {
    void subscribe(TaskExecutor executor, ChangeListener listener);
}
