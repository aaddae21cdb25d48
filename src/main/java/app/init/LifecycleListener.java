/*
 * Receives the app-wide foreground and background transitions that ActivityTracker derives from
 * its count of started activities.
 */
package app.init;

public interface LifecycleListener {

    void onForeground();

    void onBackground();
}
