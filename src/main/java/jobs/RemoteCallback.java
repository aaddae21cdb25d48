package jobs;

/**
 * Sends a job's result back to the scheduler that started it.
 */
public interface RemoteCallback {
    void send(int result);
}
