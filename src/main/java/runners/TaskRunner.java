package runners;

/** Runs the tasks given to it. */
public interface TaskRunner {
    void run(Runnable task);
}
