package app.executor;

/**
 * Told what a background task threw.
 */
public interface Listener {
    void logError(Throwable throwable);
}
