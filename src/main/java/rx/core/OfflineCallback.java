package rx.core;

import disposables.Disposable;

/**
 * Receives one outcome of a Source: onSubscribe first, then either onSuccess or onError.
 */
public interface OfflineCallback {

    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);

    default void a(Disposable d) {
        onSubscribe(d);
    }
}
