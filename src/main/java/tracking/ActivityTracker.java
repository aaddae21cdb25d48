/*
 * Registers itself for activity lifecycle callbacks when constructed and keeps a list of weak
 * references: created activities are appended and destroyed ones removed. Only the create and
 * destroy callbacks change the list; the other callbacks do nothing.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps weak references to the app's live activities, newest last, so an adapter can be given an
 * Activity as its init context.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A weak reference keeps the list from holding an activity alive after the system is done
        // with it.
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing through the iterator lets entries be dropped during the loop. Besides the
        // destroyed activity, any reference the collector has already cleared is pruned in the
        // same pass.
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity tracked = it.next().get();
            if (tracked == null || tracked == activity) {
                it.remove();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
