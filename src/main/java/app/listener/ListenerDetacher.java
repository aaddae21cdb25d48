package app.listener;

/**
 * A lifecycle that lifecycle listeners can be detached from.
 */
public interface ListenerDetacher {
    void removeListener(LifecycleListener listener);
}
