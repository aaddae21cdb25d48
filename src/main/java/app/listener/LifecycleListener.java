package app.listener;

/**
 * Told when the lifecycle it is attached to starts.
 */
public interface LifecycleListener {
    void onStart();
}
