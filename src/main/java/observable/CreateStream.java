/*
 * Wraps a source in a Stream in one of three ways picked by kind. Kind 0 hands a fresh
 * ResponseCallback to the EmitterSource and turns anything the source throws into onError. Kind 1
 * gives the downstream a Relay at once and subscribes the upstream inside a task handed to the
 * scheduler. Kind 2 puts a scheduling Relay between upstream and downstream, so each event is
 * queued and then drained by a scheduled run. The Relay keeps the upstream Disposable as its
 * AtomicReference value and the scheduled task in task, and its dispose acts on both.
 */
package observable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import reactive.EmitterSource;
import reactive.Stream;
import rx.core.SubscribeFunction;
import rx.core.Subscriber;
import rx.internal.TaskExecutor;

/**
 * Kind 0 runs an EmitterSource for each subscriber; kind 1 subscribes to the upstream on the
 * scheduler; kind 2 delivers the upstream's events on the scheduler, in their order.
 */
public final class CreateStream extends Stream {
    public final Object source;
    public final SubscribeFunction scheduler;
    public final int kind;

    /**
     * Kind 0 never reads the scheduler, so it stays null; kinds 1 and 2 call the scheduler and so
     * need the other constructor.
     */
    public CreateStream(EmitterSource source, int kind) {
        this.source = source;
        this.scheduler = null;
        this.kind = kind;
    }

    public CreateStream(Stream upstream, SubscribeFunction scheduler, int kind) {
        this.source = upstream;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        switch (this.kind) {
            case 0: {
                ResponseCallback emitter = new ResponseCallback(subscriber);
                subscriber.onSubscribe(emitter);
                try {
                    ((EmitterSource) this.source).subscribe(emitter);
                } catch (Throwable th) {
                    // A throw from the source goes through the emitter, so if the emitter has
                    // already ended, the throw is printed rather than sent.
                    emitter.onError(th);
                }
                return;
            }
            case 1: {
                final Relay parent = new Relay(subscriber, null);
                subscriber.onSubscribe(parent);
                final Stream upstream = (Stream) this.source;
                // The returned task is kept so that Relay.dispose disposes it along with the
                // upstream.
                parent.task = this.scheduler.subscribe(new Runnable() {
                    @Override
                    public void run() {
                        upstream.subscribeObserver(parent);
                    }
                });
                return;
            }
            default:
                ((Stream) this.source).subscribeObserver(new Relay(subscriber, this.scheduler));
        }
    }

    /**
     * Passes events on, at once (no scheduler) or queued and drained on the scheduler.
     */
    static final class Relay extends AtomicReference implements Subscriber, Disposable, Runnable {
        final Subscriber downstream;
        final SubscribeFunction scheduler;
        final ConcurrentLinkedQueue<Object[]> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        volatile Disposable task;

        Relay(Subscriber downstream, SubscribeFunction scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce is asked to store the upstream Disposable. When it reports success, only the
            // scheduling Relay of kind 2 passes itself downstream, because in kind 1 the
            // downstream already received the Relay in subscribeActual.
            if (TaskExecutor.setOnce(this, d) && this.scheduler != null) {
                this.downstream.onSubscribe(this);
            }
        }

        void emit(int type, Object value) {
            // With no scheduler, which is kind 1, events go straight to the downstream on the
            // calling thread.
            if (this.scheduler == null) {
                deliver(type, value);
                return;
            }
            this.queue.offer(new Object[]{type, value});
            // wip counts events not yet drained, and only the step from 0 to 1 schedules a run;
            // for example, three quick onNext calls raise wip to 3 but schedule one run, so events
            // stay in order.
            if (this.wip.getAndIncrement() == 0) {
                this.task = this.scheduler.subscribe(this);
            }
        }

        /**
         * Type codes are 0 for a value, 1 for an error and anything else for completion.
         */
        void deliver(int type, Object value) {
            if (type == 0) {
                this.downstream.onNext(value);
            } else if (type == 1) {
                this.downstream.onError((Throwable) value);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void run() {
            // missed is the part of wip this pass has accounted for; for example, with wip at 3
            // and three queued events, one pass drains all three, subtracting 1 leaves 2, the next
            // pass finds the queue empty, and subtracting 2 leaves 0, which exits.
            int missed = 1;
            while (true) {
                Object[] e;
                while ((e = this.queue.poll()) != null) {
                    // After dispose, events still queued are discarded instead of delivered.
                    if (isDisposed()) {
                        this.queue.clear();
                        return;
                    }
                    deliver((Integer) e[0], e[1]);
                }
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void onNext(Object value) {
            emit(0, value);
        }

        @Override
        public void onError(Throwable error) {
            emit(1, error);
        }

        @Override
        public void onComplete() {
            emit(2, null);
        }

        /**
         * Disposes both the stored upstream and the scheduled drain or subscribe task, whichever
         * exists.
         */
        @Override
        public void dispose() {
            TaskExecutor.dispose(this);
            Disposable t = this.task;
            if (t != null) {
                t.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return TaskExecutor.isDisposed((Disposable) get());
        }
    }
}
