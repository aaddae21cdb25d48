/*
 * Tracks activities through the application lifecycle callbacks and turns the number of started
 * activities into app-wide foreground and background events. Created and started activities are
 * kept in two separate lists. When the started list goes from empty to one entry, every registered
 * LifecycleListener gets onForeground; when a stop leaves it empty, each gets onBackground. The
 * resumed activity is held only through a weak reference, which is cleared on pause. Owners such
 * as Sdk and TrackerManager register by adding to the public listeners list directly.
 */
package app.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds activities from onActivityCreated until onActivityDestroyed removes them.
     */
    public final LinkedList<Activity> createdActivities;
    /**
     * Holds activities from start until stop; its size alone decides foreground versus background.
     */
    public final LinkedList<Activity> startedActivities;

    /**
     * A weak reference, so the tracker does not keep a resumed activity from being collected.
     */
    public WeakReference resumedActivity;
    public final LinkedList<LifecycleListener> listeners;

    public ActivityTracker(Context context) {
        context = context.getApplicationContext();
        this.createdActivities = new LinkedList<>();
        this.startedActivities = new LinkedList<>();
        this.listeners = new LinkedList<>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        System.currentTimeMillis();
        this.createdActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
        System.currentTimeMillis();
        this.startedActivities.add(activity);
        System.currentTimeMillis();
        // Only the start that takes the list from empty to one entry counts; a second activity
        // starting (size 2) fires nothing.
        if (this.startedActivities.size() == 1)
        {
            // Iterating over an array snapshot lets a listener add or remove listeners during its
            // callback without a ConcurrentModificationException on the LinkedList.
            LifecycleListener[] listeners = this.listeners.toArray(new LifecycleListener[]{});
            for (LifecycleListener lifecycleListener : listeners) {
                lifecycleListener.onForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.resumedActivity = new WeakReference(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.resumedActivity != null) {
            this.resumedActivity.clear();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        System.currentTimeMillis();
        this.startedActivities.remove(activity);
        // Fires whenever the list is empty after the removal, including when the stopped activity
        // was not in the list.
        if (!(this.startedActivities.size() > 0)) {
            System.currentTimeMillis();
            LifecycleListener[] listeners = this.listeners.toArray(new LifecycleListener[]{});
            for (LifecycleListener lifecycleListener : listeners) {
                lifecycleListener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outBundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.createdActivities.remove(activity);
    }

}
