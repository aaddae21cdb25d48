package stream;

import disposables.AtomicDisposable;
import reactive.Stream;
import rx.core.Subscriber;

/**
 * A stream that completes at once, with no value.
 */
public final class EmptySource extends Stream {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(new AtomicDisposable());
        subscriber.onComplete();
    }
}
