// Stand-in for the IronSource SDK's (an ad service) app lifecycle tracker: counts started and resumed activities and tells its listeners.
package com.ironsource.lifecycle;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.i8_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lifecycle.BackgroundStateTask;
import app.lifecycle.PauseListenersNotifier;

public final class b_2 {
    /** Started and resumed activities. */
    public int a;
    public int b;
    /** Paused and stopped, as last told to the listeners. */
    public boolean c = true;
    public boolean d = true;
    public i8_2 e = i8_2.NONE;
    /** The listeners (com.ironsource.h8_2). */
    public final List f = new CopyOnWriteArrayList();
    /** The pending check that the app went to the background. */
    public final Runnable g = new BackgroundStateTask(this);

    /**
     * Tells the listeners the app stopped once no activity is started and it is paused.
     */
    public final void f() {
        if (this.a == 0 && this.c) {
            IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(new PauseListenersNotifier(this));
            this.d = true;
            this.e = i8_2.STOPPED;
        }
    }
}
