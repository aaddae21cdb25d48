package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ad.mediation.loader.AdLoadTask;

import app.appopen.AppOpenAdManager;

/**
 * Counts the app's started activities. When the count leaves 0 (the app comes to the foreground),
 * the listener's app-open ad is asked for over the activity that started, unless that activity is
 * an ad's own screen.
 */
public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppLifecycleListener listener;
    public int startedCount;

    public AppLifecycleObserver(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && listener != null && !AppOpenAdManager.isAdActivity(activity)) {
            handler.post(new AdLoadTask(1, listener, activity));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
