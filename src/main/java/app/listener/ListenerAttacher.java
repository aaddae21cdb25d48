package app.listener;

/**
 * A lifecycle that lifecycle listeners can be attached to.
 */
public interface ListenerAttacher {
    void addListener(LifecycleListener listener);
}
