/*
 * A never-ending counter stream. Observable.timerExecutor ticks at a fixed rate, and each tick
 * hands the emission to scheduler, so onNext runs on the scheduler's thread. Disposal cancels the
 * timer, and a flag stops emissions already queued. Only onNext is ever called, never onComplete
 * or onError.
 */
package streams;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import disposables.Disposable;
import reactive.Observable;
import reactive.Stream;
import rx.core.SubscribeFunction;
import rx.core.Subscriber;

/**
 * Emits 0, 1, 2, ... on the scheduler: first after initialDelay, then every period.
 */
public final class EventStream extends Stream {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final SubscribeFunction scheduler;

    public EventStream(long initialDelay, long period, TimeUnit unit, SubscribeFunction scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public static EventStream interval(long initialDelay, long period, TimeUnit unit, SubscribeFunction scheduler) {
        return new EventStream(initialDelay, period, unit, scheduler);
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        // One-element arrays act as mutable holders that the anonymous classes can capture.
        final ScheduledFuture<?>[] future = new ScheduledFuture<?>[1];
        final boolean[] disposed = new boolean[1];
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (future[0] != null) {
                    // cancel(false) lets a tick already running finish instead of interrupting it.
                    future[0].cancel(false);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        final long[] count = new long[1];
        future[0] = Observable.timerExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                scheduler.subscribe(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the scheduler's thread so ticks queued before dispose emit
                        // nothing. The post-increment makes the first value 0: with delay 1 s and
                        // period 2 s, it emits 0 at 1 s, 1 at 3 s and 2 at 5 s.
                        if (!disposed[0]) {
                            subscriber.onNext(count[0]++);
                        }
                    }
                });
            }
        }, this.initialDelay, this.period, this.unit);
    }
}
