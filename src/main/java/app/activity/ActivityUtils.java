package app.activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Static helpers only; the class is abstract so it is never instantiated.
 */
public abstract class ActivityUtils {
    /**
     * Whether a full-screen ad can be shown: the activity is alive and the application is in the foreground.
     */
    public static boolean isActivityAlive(Context context) {
        boolean activityCouldShowAd = true;
        // A non-Activity context counts as alive, so only the process foreground check applies to
        // it.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            activityCouldShowAd = !activity.isFinishing();
            activityCouldShowAd &= !activity.isDestroyed();
        }
        // check the application is in background or not
        if (activityCouldShowAd) {
            // STARTED or later means at least one activity of the app is visible.
            LifecycleOwner processLifecycle = ProcessLifecycleOwner.get();
            activityCouldShowAd = processLifecycle.getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED);
        }
        if (!activityCouldShowAd) {
            Log.e("MediationAd", "Fail to show FullScreenAd because activity die or application in background!!!!");
        }
        return activityCouldShowAd;
    }
}
