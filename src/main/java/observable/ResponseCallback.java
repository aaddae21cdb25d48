/*
 * Sits between an emitting source and its Subscriber and keeps its only state in the
 * AtomicReference slot, which is checked through TaskExecutor: once dispose has run, values are
 * dropped and errors are printed instead of sent. onError and onComplete call dispose in a finally
 * block, so the sequence counts as ended even when the downstream's handler throws.
 */
package observable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import rx.core.Subscriber;
import rx.internal.TaskExecutor;

/**
 * The emitter of a sequence: onNext values, then onComplete or onError once; nothing is passed on
 * after that or after dispose.
 */
public final class ResponseCallback extends AtomicReference implements Disposable {
    public final Subscriber downstream;

    public ResponseCallback(Subscriber downstream) {
        this.downstream = downstream;
    }

    public final void onNext(Object value) {
        // A null value becomes a NullPointerException error, which ends the sequence instead of
        // passing null on.
        if (value == null) {
            onError(new NullPointerException("onNext called with null."));
            return;
        }
        if (!isDisposed()) {
            this.downstream.onNext(value);
        }
    }

    public final void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (isDisposed()) {
            error.printStackTrace();
            return;
        }
        try {
            this.downstream.onError(error);
        } finally {
            dispose();
        }
    }

    public final void onComplete() {
        if (!isDisposed()) {
            try {
                this.downstream.onComplete();
            } finally {
                dispose();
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
