/*
 * Forwards activity start and resume callbacks into shared lifecycle state, posting listener
 * notifications to the mediation background thread only on the first start or first resume; onStop
 * does nothing.
 */
package app.lifecycle;

import android.app.Activity;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.i8_2;
import com.ironsource.lifecycle.b_2;

public final class ActivityLifecycleHandler implements ActivityListener {
    public final b_2 lifecycle;

    public ActivityLifecycleHandler(b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart(Activity activity) {
        // increase started activity counter
        lifecycle.a++;
        // if first activity started
        if (lifecycle.a == 1 && lifecycle.d) {
            // Only the start that brings a from 0 to 1 while d is set posts the notifier; clearing
            // d right after keeps later first starts from posting it again.
            IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(new ForegroundListenersNotifier(lifecycle));
            lifecycle.d = false;
            lifecycle.e = i8_2.STARTED;
        }
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        // increase resumed activity counter
        lifecycle.b++;
        // if first activity resumed
        if (lifecycle.b == 1) {
            // if paused
            if (lifecycle.c) {
                // This branch posts the notifier and resets c to false, so later first resumes
                // take the other branch until c is set true again, as BackgroundStateTask does
                // when b is zero.
                IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(new BackgroundListenersNotifier(lifecycle));
                lifecycle.c = false;
                lifecycle.e = i8_2.RESUMED;
            } else {
                // cancel the pending background task
                IronSourceThreadManager.INSTANCE.removeUiThreadTask(lifecycle.g);
            }
        }
    }
}
