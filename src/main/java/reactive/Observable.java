/*
 * Builds a one-shot timer sequence: each subscriber gets a disposable first, then a task is
 * scheduled on one shared single-thread executor that emits 0L and completes unless disposed by
 * then.
 */
package reactive;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import rx.core.Subscriber;

/**
 * A sequence that emits 0L once after a delay, then completes; disposing it cancels the timer.
 */
public final class Observable extends Stream {

    /**
     * One thread serves all timers, so a slow subscriber delays the others' emissions.
     */
    public static final ScheduledExecutorService timerExecutor = Executors.newSingleThreadScheduledExecutor();

    public final long delay;
    public final TimeUnit unit;

    public Observable(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    public static Observable timer(long delay, TimeUnit unit) {
        return new Observable(delay, unit);
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        // One-element arrays let the anonymous disposable and task share the future and the flag.
        final ScheduledFuture<?>[] future = new ScheduledFuture<?>[1];
        final boolean[] disposed = new boolean[1];
        // onSubscribe comes before scheduling, so a dispose there finds the future still null; the
        // flag alone then stops the emission.
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (future[0] != null) {
                    future[0].cancel(false);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        future[0] = timerExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                if (!disposed[0]) {
                    subscriber.onNext(0L);
                    subscriber.onComplete();
                }
            }
        }, this.delay, this.unit);
    }
}
