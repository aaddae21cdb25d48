/*
 * Subscribes to the Stream and turns its first onNext into onSuccess, disposing the Stream so that
 * no more values come. The Stream's own Disposable is passed to the observer, so disposing the
 * single cancels the Stream directly. done blocks every call that arrives after the outcome.
 */
package rx.operators;

import java.util.NoSuchElementException;

import disposables.Disposable;
import reactive.Stream;
import rx.core.OfflineCallback;
import rx.core.Source;
import rx.core.Subscriber;

/**
 * The first value of a Stream as a single result; the Stream is disposed after it. An empty Stream
 * ends in NoSuchElementException.
 */
public final class FirstSource extends Source {
    public final Stream upstream;

    public FirstSource(Stream upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(final OfflineCallback observer) {
        this.upstream.subscribeObserver(new Subscriber() {
            Disposable upstreamDisposable;
            boolean done;

            @Override
            public void onSubscribe(Disposable d) {
                this.upstreamDisposable = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // Disposed before onSuccess so that the Stream stops before the observer runs.
                this.upstreamDisposable.dispose();
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    // An error after the outcome can't be delivered, so it is only printed.
                    error.printStackTrace();
                    return;
                }
                this.done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                // Completion without any value means there is no first element.
                if (!this.done) {
                    this.done = true;
                    observer.onError(new NoSuchElementException());
                }
            }
        });
    }
}
