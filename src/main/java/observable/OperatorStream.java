/*
 * Puts one Relay between the upstream and the downstream, and the Relay's kind decides what
 * happens to each value: kinds 0 and 1 apply the ThrowingFunction, kind 1 then subscribes to the
 * Stream it returns, and kinds 2 and 3 pass values unchanged. Values, errors and completions from
 * the upstream or an inner Stream all go through the synchronized emit, which lets only the first
 * error or completion reach the downstream. Every Disposable is collected in resources, so one
 * dispose reaches the upstream and all live inner Streams. For kind 3, the end and dispose both go
 * through runAction, which runs the action at most once.
 */
package observable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.functional.ThrowingFunction;
import disposables.Disposable;
import functional.CompletionAction;
import reactive.Stream;
import rx.core.Subscriber;

/**
 * Kind 0 maps each value through the function; kind 1 maps each value to a Stream and merges their
 * values, ending when the upstream and every inner Stream have ended; kind 2 ends an error of the
 * upstream as completion; kind 3 runs the action once the sequence ends or is disposed.
 */
public final class OperatorStream extends Stream {
    public final Stream upstream;
    /**
     * Holds a ThrowingFunction for kinds 0 and 1 and a CompletionAction for kind 3; kind 2 never
     * reads it.
     */
    public final Object function;
    public final int kind;

    public OperatorStream(Stream upstream, Object function, int kind) {
        this.upstream = upstream;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        this.upstream.subscribeObserver(new Relay(subscriber, this.function, this.kind));
    }

    static final class Relay implements Subscriber, Disposable {
        final Subscriber downstream;
        final Object function;
        final int kind;
        final ArrayList<Disposable> resources = new ArrayList<>();
        // The upstream counts as one active source until it ends.
        final AtomicInteger active = new AtomicInteger(1);
        volatile boolean disposed;
        /**
         * done is set once the upstream errors or completes and blocks any later upstream signal,
         * while finished is set by emit once the downstream has been ended.
         */
        boolean done;
        boolean finished;

        Relay(Subscriber downstream, Object function, int kind) {
            this.downstream = downstream;
            this.function = function;
            this.kind = kind;
        }

        /**
         * A Disposable added after dispose is disposed at once, so an inner Stream that subscribes
         * during teardown does not stay live.
         */
        void add(Disposable d) {
            synchronized (this.resources) {
                this.resources.add(d);
            }
            if (this.disposed) {
                d.dispose();
            }
        }

        // Only the upstream's own subscription comes here; inner Streams add theirs directly.
        @Override
        public void onSubscribe(Disposable d) {
            add(d);
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            Object result;
            try {
                // A null result counts as a failure, just like an exception thrown by the
                // function.
                result = this.kind < 2 ? ((ThrowingFunction) this.function).apply(value) : value;
                if (result == null) {
                    throw new NullPointerException("The mapper returned a null value.");
                }
            } catch (Throwable th) {
                // On a failing mapper, the upstream and all inner Streams are disposed first, and
                // then the error goes out through onError.
                dispose();
                onError(th);
                return;
            }
            if (this.kind != 1) {
                emit(0, result);
                return;
            }
            // Each inner Stream raises active before it subscribes, so the merge cannot complete
            // while that Stream is open; for example, the upstream plus two inner Streams make 3,
            // and only the last of the three completions reaches the downstream.
            this.active.incrementAndGet();
            ((Stream) result).subscribeObserver(new Subscriber() {
                Disposable own;

                @Override
                public void onSubscribe(Disposable d) {
                    this.own = d;
                    add(d);
                }

                @Override
                public void onNext(Object inner) {
                    emit(0, inner);
                }

                @Override
                public void onError(Throwable error) {
                    // An inner error disposes everything else and ends the downstream with that
                    // error; a later error from another source is only printed.
                    dispose();
                    emit(1, error);
                }

                @Override
                public void onComplete() {
                    synchronized (Relay.this.resources) {
                        // A finished inner Stream's Disposable is removed, so resources keeps only
                        // live subscriptions.
                        Relay.this.resources.remove(this.own);
                    }
                    if (Relay.this.active.decrementAndGet() == 0) {
                        emit(2, null);
                    }
                }
            });
        }

        // Values and the end reach the downstream one at a time; nothing follows the end.
        synchronized void emit(int type, Object value) {
            // Signals that arrive after the end are dropped, and a dropped error is printed rather
            // than lost silently.
            if (this.finished) {
                if (type == 1) {
                    ((Throwable) value).printStackTrace();
                }
                return;
            }
            if (type == 0) {
                this.downstream.onNext(value);
                return;
            }
            this.finished = true;
            // Kind 2 turns an error into completion: an upstream onError(e) prints e, and the
            // downstream sees onComplete.
            if (type == 1 && this.kind != 2) {
                this.downstream.onError((Throwable) value);
            } else {
                this.downstream.onComplete();
            }
            // For kind 3, the action runs after the downstream's terminal call has returned.
            if (this.kind == 3) {
                runAction();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.done) {
                error.printStackTrace();
                return;
            }
            this.done = true;
            if (this.kind == 2) {
                error.printStackTrace();
            }
            emit(1, error);
            // After an upstream error, disposes the upstream and inner Streams; for kind 3 this
            // reaches runAction a second time, where ran stops a repeat.
            dispose();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // This releases the upstream's own unit of active; kinds 0, 2 and 3 never add inner
            // Streams, so the count drops from 1 to 0 and completion goes out at once.
            if (this.active.decrementAndGet() == 0) {
                emit(2, null);
            }
        }

        /**
         * ran guards the action against the two paths into runAction: the end in emit and dispose.
         */
        boolean ran;

        synchronized void runAction() {
            if (this.kind == 3 && !this.ran) {
                this.ran = true;
                ((CompletionAction) this.function).run();
            }
        }

        @Override
        public void dispose() {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            ArrayList<Disposable> list;
            synchronized (this.resources) {
                // The list is copied under the lock and disposed outside it, so the lock is not
                // held while each dispose runs.
                list = new ArrayList<>(this.resources);
            }
            for (Disposable d : list) {
                d.dispose();
            }
            runAction();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
