/*
 * A callable that, when enabled, wraps the controller and callback in a kind-2 task and queues it
 * on the controller's own executor; it returns null whether enabled or not.
 */
package app.ads.core;

import callbacks.TaskCallback;

import com.applovin.exoplayer2.b.d0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import remote.ExecutorHolder;
import worker.KindedTask;
import worker.TaskController;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredTaskCallable implements Callable {
    public final boolean enabled;
    public final TaskController config;
    public final TaskCallback callback;

    public DeferredTaskCallable(boolean enabled, TaskController config, TaskCallback callback) {
        this.enabled = enabled;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public Object call() {
        // When disabled, nothing is created or queued.
        if (enabled) {
            final TaskController config = DeferredTaskCallable.this.config;
            TaskCallback callbackRef = callback;
            KindedTask task = new KindedTask(2, config, callbackRef);
            ExecutorService service = ExecutorHolder.service;
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            Executor executor = config.executor;
            // The task, the executor and a new completion source are handed to d0_2 together, and
            // that object is what the executor runs, so the work happens on the controller's
            // thread rather than the caller's.
            executor.execute(new d0_2(task, executor, source, 15));
            source.getTask();
        }
        return null;
    }
}
