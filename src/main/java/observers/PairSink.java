/*
 * Observes a single-value source. onSubscribe stores the upstream Disposable once through
 * TaskExecutor.setOnce, and onSuccess or onError replaces it with the DISPOSED marker before
 * calling its callback, so isDisposed reports true from then on. An exception thrown by either
 * callback is caught and printed rather than passed back to the source.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.functional.ValueConsumer;
import disposables.Disposable;
import rx.core.OfflineCallback;
import rx.internal.TaskExecutor;

/**
 * The observer of a single-value source made of two callbacks: one for the value, one for the
 * error. A failing callback's error is printed.
 */
public final class PairSink extends AtomicReference implements OfflineCallback, Disposable {
    public final int kind;
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;

    public PairSink(int kind, ValueConsumer onSuccess, ValueConsumer onError) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        TaskExecutor.setOnce(this, d);
    }

    @Override
    public final void onSuccess(Object value) {
        lazySet(TaskExecutor.DISPOSED);
        try {
            // Both callbacks are called without a null check; a null one throws a
            // NullPointerException, which the catch prints.
            this.onSuccess.accept(value);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(TaskExecutor.DISPOSED);
        try {
            this.onError.accept(error);
        } catch (Throwable th) {
            th.printStackTrace();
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
