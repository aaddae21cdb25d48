/*
 * Posts each task to a Handler bound to the main looper and hands back a Disposable that can
 * withdraw the task before it runs. The single shared instance means every caller feeds the same
 * queue, so tasks posted from one thread run in that thread's posting order.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import disposables.Disposable;
import rx.core.SubscribeFunction;

/**
 * Runs tasks on the main thread, in the order given.
 */
public final class MainThreadScheduler implements SubscribeFunction {

    public static final MainThreadScheduler instance = new MainThreadScheduler();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadScheduler get() {
        return instance;
    }

    @Override
    public Disposable subscribe(final Runnable task) {
        // A one-element array lets the anonymous Disposable clear the slot that isDisposed reads.
        final Runnable[] posted = {task};
        this.handler.post(task);
        return new Disposable() {
            @Override
            public void dispose() {
                // removeCallbacks drops every pending post of this same Runnable, not only this
                // one; a task that already ran is unaffected.
                MainThreadScheduler.this.handler.removeCallbacks(task);
                posted[0] = null;
            }

            @Override
            public boolean isDisposed() {
                return posted[0] == null;
            }
        };
    }
}
