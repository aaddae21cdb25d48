package app.lifecycle;

/**
 * Told by an AppLifecycleObserver when the app comes to the foreground, to show its app-open ad
 * over the activity on top.
 */
public interface AppLifecycleListener {
}
