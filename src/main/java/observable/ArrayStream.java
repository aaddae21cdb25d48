/*
 * Builds a Stream from an array, and subscribeActual picks the way by kind. Kind 0 pushes each
 * element in a synchronous loop that checks a shared AtomicBoolean before every item. Kind 1
 * chains the array's Streams through a Concat that is both the downstream's Disposable and each
 * source's Subscriber. Any other kind adapts a single-value Source and turns its success into
 * onNext followed by onComplete. Disposal in kind 0 only cooperates: the Flag just sets the
 * boolean, and the loop is what reads it.
 */
package observable;

import java.util.concurrent.atomic.AtomicBoolean;

import disposables.Disposable;
import reactive.Stream;
import rx.core.OfflineCallback;
import rx.core.Source;
import rx.core.Subscriber;

/**
 * Kind 0 emits the items of the array in order, then completes; kind 1 subscribes to the Streams of
 * the array one after another, each only once the one before has completed; kind 2 emits the one
 * result of a single-value Source (items[0]), then completes.
 */
public final class ArrayStream extends Stream {
    /**
     * Holds elements for kind 0, Streams for kind 1, and a Source in slot 0 for any other kind.
     */
    public final Object[] items;
    public final int kind;

    public ArrayStream(Object[] items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(final Subscriber subscriber) {
        switch (this.kind) {
            case 0: {
                AtomicBoolean disposed = new AtomicBoolean();
                // The Flag is handed over before any item, so the subscriber can dispose from
                // inside onSubscribe or onNext and stop the loop at its next check.
                subscriber.onSubscribe(new Flag(disposed));
                for (Object item : this.items) {
                    if (disposed.get()) {
                        return;
                    }
                    // A null element ends the sequence with an error after the items before it
                    // have gone out; for example, [a, null, b] gives onNext(a) and then onError.
                    if (item == null) {
                        subscriber.onError(new NullPointerException("The array element is null"));
                        return;
                    }
                    subscriber.onNext(item);
                }
                // A dispose during the last onNext suppresses onComplete.
                if (!disposed.get()) {
                    subscriber.onComplete();
                }
                return;
            }
            case 1: {
                Concat parent = new Concat(subscriber, this.items);
                subscriber.onSubscribe(parent);
                // Starts the first source. Each source's onComplete calls next again, so an empty
                // array completes at once.
                parent.next();
                return;
            }
            default: {
                ((Source) this.items[0]).subscribe(new OfflineCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriber.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        subscriber.onNext(value);
                        subscriber.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
            }
        }
    }

    static final class Flag implements Disposable {
        final AtomicBoolean disposed;

        Flag(AtomicBoolean disposed) {
            this.disposed = disposed;
        }

        @Override
        public void dispose() {
            this.disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed.get();
        }
    }

    static final class Concat implements Subscriber, Disposable {
        final Subscriber downstream;
        final Object[] sources;
        int index;
        volatile boolean disposed;
        volatile Disposable current;

        Concat(Subscriber downstream, Object[] sources) {
            this.downstream = downstream;
            this.sources = sources;
        }

        void next() {
            if (this.disposed) {
                return;
            }
            // index counts the sources already subscribed; when it equals the length, for example
            // 2 of 2, every source has completed.
            if (this.index == this.sources.length) {
                this.downstream.onComplete();
                return;
            }
            ((Stream) this.sources[this.index++]).subscribeObserver(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.current = d;
            // A dispose that came before this source subscribed is applied here, because dispose
            // reaches only the Disposable already stored in current.
            if (this.disposed) {
                d.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (!this.disposed) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!this.disposed) {
                this.downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            // One source's completion does not reach the downstream; it moves on to the next
            // source, which recurses through next when sources complete synchronously.
            next();
        }

        @Override
        public void dispose() {
            this.disposed = true;
            Disposable d = this.current;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
