/*
 * Uses its AtomicReference slot both for a Disposable and for the DISPOSED marker. success and
 * onError swap the marker in with getAndSet, so among racing terminal calls only the one that gets
 * back a value other than the marker reaches the downstream, and afterwards it disposes what it
 * got back. next and complete check only isDisposed before calling the Subscriber, and complete
 * disposes in a finally block. kind chooses where errors go: 0 sends them to a Subscriber,
 * anything else to an OfflineCallback.
 */
package operators;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import rx.core.OfflineCallback;
import rx.core.Subscriber;
import rx.internal.TaskExecutor;

/**
 * The emitter a source writes to. Kind 1 ends a single-value source (success or error, once);
 * kind 0 feeds a sequence (next, then complete or error). Nothing is passed on after dispose.
 */
public final class ResponseCallback extends AtomicReference implements Disposable {
    public final int kind;
    public final Object downstream;

    public ResponseCallback(OfflineCallback downstream, int kind) {
        this.kind = kind;
        this.downstream = downstream;
    }

    public ResponseCallback(Subscriber downstream) {
        this.kind = 0;
        this.downstream = downstream;
    }

    public final void success(Object value) {
        // The plain get is a cheap early exit; the getAndSet below decides which caller wins.
        if (get() == TaskExecutor.DISPOSED) {
            return;
        }
        Object d = getAndSet(TaskExecutor.DISPOSED);
        if (d == TaskExecutor.DISPOSED) {
            return;
        }
        try {
            // A null success value is sent as an error instead and still ends the source.
            if (value == null) {
                ((OfflineCallback) this.downstream).onError(new NullPointerException("onSuccess called with null."));
            } else {
                ((OfflineCallback) this.downstream).onSuccess(value);
            }
        } finally {
            // d is whatever the slot held before the swap, and it is null if nothing was ever
            // stored; it is disposed after the downstream call, even when that call throws.
            if (d != null) {
                ((Disposable) d).dispose();
            }
        }
    }

    public final void next(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null."));
            return;
        }
        if (!isDisposed()) {
            ((Subscriber) this.downstream).onNext(value);
        }
    }

    public final void onNext(Object value) {
        next(value);
    }

    public final void complete() {
        if (!isDisposed()) {
            try {
                ((Subscriber) this.downstream).onComplete();
            } finally {
                dispose();
            }
        }
    }

    public final void onComplete() {
        complete();
    }

    public final void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (get() == TaskExecutor.DISPOSED) {
            error.printStackTrace();
            return;
        }
        Object d = getAndSet(TaskExecutor.DISPOSED);
        // A concurrent terminal call won the swap between the two reads, so this error is printed,
        // not sent.
        if (d == TaskExecutor.DISPOSED) {
            error.printStackTrace();
            return;
        }
        try {
            if (this.kind == 0) {
                ((Subscriber) this.downstream).onError(error);
            } else {
                ((OfflineCallback) this.downstream).onError(error);
            }
        } finally {
            if (d != null) {
                ((Disposable) d).dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        TaskExecutor.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return TaskExecutor.isDisposed((Disposable) get());
    }
}
