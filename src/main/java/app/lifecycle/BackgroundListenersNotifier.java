/*
 * Runnable that calls a() on every listener in the lifecycle's f collection in iteration order;
 * ActivityLifecycleHandler posts it on a first resume.
 */
package app.lifecycle;

import com.ironsource.h8_2;
import com.ironsource.lifecycle.b_2;

import java.util.Iterator;

public final class BackgroundListenersNotifier implements Runnable {
    public final b_2 lifecycle;

    public BackgroundListenersNotifier(b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        Iterator it = this.lifecycle.f.iterator();
        while (it.hasNext()) {
            ((h8_2) it.next()).a();
        }
    }
}
