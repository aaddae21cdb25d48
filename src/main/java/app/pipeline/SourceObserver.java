/*
 * Connects a DeferredSource to listeners. The constructor stores the source, creates an empty
 * pending reference and registers a TaskDispatcher on the source; the dispatcher mode is 6 when
 * this object's mode is 1 and 5 otherwise. Each subscribe call registers a TaskRunner that wraps
 * the given executor and listener; the runner mode is 0 when this object's mode is 0 and 2
 * otherwise. The source must be a LazyProvider, because every registration casts it.
 */
package app.pipeline;

import h5.DeferredSource;

import app.analytics.TaskDispatcher;

import java.util.concurrent.atomic.AtomicReference;

import q4.ChangeListener;
import q4.ChangeSource;

import t4.TaskExecutor;

import app.relay.LazyProvider;

public final class SourceObserver implements ChangeSource {
    public final DeferredSource source;
    public final AtomicReference pending;
    public final int mode;

    @Override
    public final void subscribe(TaskExecutor executor, ChangeListener listener) {
        int mode = this.mode;
        DeferredSource deferred = source;
        // Mode 1 falls into the default branch here, so it gets runner mode 2 like every other
        // non-zero mode.
        switch (mode) {
            case 0: {
                TaskRunner taskRunner = new TaskRunner(executor, listener, 0);
                ((LazyProvider) deferred).addHandler(taskRunner);
                return;
            }
            default: {
                TaskRunner taskRunner = new TaskRunner(executor, listener, 2);
                ((LazyProvider) deferred).addHandler(taskRunner);
                return;
            }
        }
    }

    public SourceObserver(DeferredSource deferred, int i) {
        mode = i;
        // Both branches do the same setup and differ only in the dispatcher mode. For example,
        // mode 0 gets 5 and mode 1 gets 6.
        switch (i) {
            default: {
                source = deferred;
                pending = new AtomicReference();
                TaskDispatcher taskDispatcher = new TaskDispatcher(this, 5);
                ((LazyProvider) deferred).addHandler(taskDispatcher);
                return;
            }
            case 1: {
                this.source = deferred;
                this.pending = new AtomicReference();
                TaskDispatcher taskDispatcher = new TaskDispatcher(this, 6);
                ((LazyProvider) deferred).addHandler(taskDispatcher);
                return;
            }
        }
    }
}
