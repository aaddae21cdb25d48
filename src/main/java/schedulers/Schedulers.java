/*
 * Wraps an ExecutorService as a scheduler: each task is submitted and its Future becomes the
 * Disposable. The io instance uses a cached pool, which starts threads as needed and reuses idle
 * ones.
 */
package schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import disposables.Disposable;
import rx.core.SubscribeFunction;

/**
 * Runs tasks on an executor; io is the shared pool for blocking work (files, network).
 */
public final class Schedulers implements SubscribeFunction {

    public static final Schedulers io = new Schedulers(Executors.newCachedThreadPool());

    public final ExecutorService executor;

    public Schedulers(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable subscribe(Runnable task) {
        final Future<?> future = this.executor.submit(task);
        return new Disposable() {
            @Override
            public void dispose() {
                // false lets a task that is already running finish; only a queued one is stopped.
                future.cancel(false);
            }

            @Override
            public boolean isDisposed() {
                return future.isDone();
            }
        };
    }
}
