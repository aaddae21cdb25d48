package stream;

import java.util.concurrent.Callable;

import disposables.AtomicDisposable;
import reactive.Stream;
import rx.core.Subscriber;

/**
 * A stream of the one value its callable returns; kind 0 calls it again for each subscriber. A
 * failed call ends the stream with its error.
 */
public final class CallableSource extends Stream {
    public final Callable callable;
    public final int kind;

    public CallableSource(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        AtomicDisposable d = new AtomicDisposable();
        subscriber.onSubscribe(d);
        Object value;
        try {
            value = this.callable.call();
        } catch (Throwable th) {
            if (!d.isDisposed()) {
                subscriber.onError(th);
            }
            return;
        }
        if (!d.isDisposed()) {
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }
}
