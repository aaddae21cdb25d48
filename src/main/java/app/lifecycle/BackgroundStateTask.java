/*
 * Runnable that, only when b is zero, sets c, posts a ResumeListenersNotifier and records the
 * PAUSED state; f() on the lifecycle runs afterwards in either case.
 */
package app.lifecycle;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.i8_2;
import com.ironsource.lifecycle.b_2;

public final class BackgroundStateTask implements Runnable {
    public final b_2 lifecycle;

    public BackgroundStateTask(b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        if (lifecycle.b == 0) {
            lifecycle.c = true;
            IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(new ResumeListenersNotifier(lifecycle));
            lifecycle.e = i8_2.PAUSED;
        }
        lifecycle.f();
    }
}
