/*
 * Runnable calling b() on each listener in the lifecycle's f collection in iteration order, on
 * whatever thread runs it; an empty collection makes it a no-op.
 */
package app.lifecycle;

import com.ironsource.h8_2;
import com.ironsource.lifecycle.b_2;

import java.util.Iterator;

public final class PauseListenersNotifier implements Runnable {
    public final b_2 lifecycle;

    public PauseListenersNotifier(b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        Iterator it = this.lifecycle.f.iterator();
        while (it.hasNext()) {
            ((h8_2) it.next()).b();
        }
    }
}
