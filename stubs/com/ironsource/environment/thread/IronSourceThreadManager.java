// Stand-in for the IronSource LevelPlay SDK (an ad service): runs its background tasks on one thread.
package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public enum IronSourceThreadManager {
    INSTANCE;

    final Handler uiHandler = new Handler(Looper.getMainLooper());
    Handler backgroundHandler;

    public synchronized void postMediationBackgroundTask(Runnable task) {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("mediation background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        backgroundHandler.post(task);
    }

    public void removeUiThreadTask(Runnable task) {
        uiHandler.removeCallbacks(task);
    }
}
