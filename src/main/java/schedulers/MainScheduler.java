/*
 * Posts each task to the main looper and returns a Disposable that cancels it. dispose removes a
 * post that is still queued and sets the flag that guarded checks before running the task.
 * isDisposed reports only a dispose, not that the task has run.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import disposables.Disposable;
import rx.core.SubscribeFunction;

/**
 * Runs tasks on the main thread.
 */
public final class MainScheduler implements SubscribeFunction {
    public static final MainScheduler INSTANCE = new MainScheduler();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainScheduler instance() {
        return INSTANCE;
    }

    @Override
    public final Disposable subscribe(final Runnable task) {
        // A one-element array so that the anonymous classes can share and change the flag.
        final boolean[] disposed = new boolean[1];
        final Runnable guarded = new Runnable() {
            @Override
            public void run() {
                if (!disposed[0]) {
                    task.run();
                }
            }
        };
        this.handler.post(guarded);
        return new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                handler.removeCallbacks(guarded);
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        };
    }
}
