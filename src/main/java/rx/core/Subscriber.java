package rx.core;

import disposables.Disposable;

/**
 * Receives a sequence: onSubscribe, any number of onNext, then onError or onComplete.
 */
public interface Subscriber {

    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
