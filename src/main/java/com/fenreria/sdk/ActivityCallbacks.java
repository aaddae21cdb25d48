/*
 * Starts a walk over the saved page configs each time an app activity resumes, handing a snapshot
 * of the options' configs to the owner's requestNext; the other lifecycle callbacks do nothing.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/**
 * When an activity of the app comes to the front, the saved offline pages are fetched again one
 * after another, unless a walk is still running.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SdkInitializer owner;

    public ActivityCallbacks(SdkInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SdkInitializer initializer = this.owner;
        // isRequesting keeps a second resume from starting a walk while one runs, and there is
        // nothing to walk before options is set.
        if (initializer.isRequesting || initializer.options == null) {
            return;
        }
        initializer.isRequesting = true;
        initializer.startTime = System.currentTimeMillis();
        ArrayList configs;
        // The values are copied while holding the configs lock, so requestNext iterates a snapshot
        // that other changes to the map cannot disturb.
        synchronized (initializer.options.configs) {
            configs = new ArrayList(((Map) initializer.options.configs).values());
        }
        initializer.requestNext(configs.iterator());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
