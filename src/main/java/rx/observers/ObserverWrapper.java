/*
 * Chains a single result into a second Source. The kind 1 wrapper takes the outer upstream with
 * setOnce and passes itself downstream as the Disposable. On success it applies the mapper and
 * subscribes a kind 0 wrapper to the returned Source, which swaps the inner upstream into the
 * parent's reference. A single dispose call therefore cancels whichever stage is live.
 */
package rx.observers;

import java.util.concurrent.atomic.AtomicReference;

import app.functional.ThrowingFunction;
import disposables.Disposable;
import rx.core.OfflineCallback;
import rx.core.Source;
import rx.internal.TaskExecutor;

/**
 * Kind 1 maps the success to a Source and passes that source's outcome on; its own reference holds
 * the current upstream, so dispose reaches whichever step runs. Kind 0 is the observer of that
 * inner source.
 */
public final class ObserverWrapper extends AtomicReference implements OfflineCallback, Disposable {
    public final int kind;
    public final OfflineCallback downstream;
    public final Object mapper;

    public ObserverWrapper(int kind, OfflineCallback downstream, ThrowingFunction mapper) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
    }

    public ObserverWrapper(AtomicReference parent, OfflineCallback downstream) {
        this.kind = 0;
        this.downstream = downstream;
        // For kind 0 the mapper field carries the parent's reference, not a function.
        this.mapper = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (this.kind == 0) {
            // replace leaves the finished outer upstream undisposed; if the parent was already
            // disposed, d is disposed instead.
            TaskExecutor.replace((AtomicReference) this.mapper, d);
            return;
        }
        if (TaskExecutor.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        if (this.kind == 0) {
            this.downstream.onSuccess(value);
            return;
        }
        Source next;
        try {
            next = (Source) ((ThrowingFunction) this.mapper).apply(value);
            if (next == null) {
                throw new NullPointerException("The single returned by the mapper is null");
            }
        } catch (Throwable th) {
            this.downstream.onError(th);
            return;
        }
        // Skips the inner subscription when the downstream disposed while the mapper ran.
        if (!isDisposed()) {
            next.subscribe(new ObserverWrapper(this, this.downstream));
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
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
