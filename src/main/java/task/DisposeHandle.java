package task;

/**
 * A pending request that can be cancelled once.
 */
public interface DisposeHandle {
    boolean isDisposed();

    void dispose();
}
