/*
 * Holds the upstream Disposable in its AtomicReference, stored once through TaskExecutor.setOnce,
 * and uses the DISPOSED marker in the same slot to mean the sequence has ended. onError and
 * onComplete write the marker before calling their callback, so a later terminal call finds it and
 * only prints an error, and onNext stops. Any of the three callbacks may be null; a missing
 * onError prints the error instead.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.functional.ValueConsumer;
import disposables.Disposable;
import functional.CompletionAction;
import rx.core.Subscriber;
import rx.internal.TaskExecutor;

/**
 * A subscriber made of three callbacks. A failing onNext disposes the upstream and goes to onError;
 * nothing is called after the end or dispose.
 */
public final class LambdaSink extends AtomicReference implements Subscriber, Disposable {
    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    public final CompletionAction onComplete;

    public LambdaSink(ValueConsumer onNext, ValueConsumer onError, CompletionAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        TaskExecutor.setOnce(this, d);
    }

    @Override
    public final void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            if (this.onNext != null) {
                this.onNext.accept(value);
            }
        } catch (Throwable th) {
            ((Disposable) get()).dispose();
            // The upstream is disposed but the slot does not yet hold DISPOSED, so onError still
            // sees an open sink and delivers the error.
            onError(th);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (isDisposed()) {
            error.printStackTrace();
            return;
        }
        // lazySet marks the end without disposing the upstream, which has already ended by sending
        // this error.
        lazySet(TaskExecutor.DISPOSED);
        if (this.onError != null) {
            this.onError.accept(error);
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(TaskExecutor.DISPOSED);
        if (this.onComplete != null) {
            this.onComplete.run();
        }
    }

    @Override
    public final void dispose() {
        TaskExecutor.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == TaskExecutor.DISPOSED;
    }
}
