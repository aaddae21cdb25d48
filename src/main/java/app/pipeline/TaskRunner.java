/*
 * A callback registered on a deferred source that fires once a value provider is available. It
 * holds the executor and the mode that SourceObserver chooses, 0 or 2. The listener passed to the
 * constructor is not kept.
 */
package app.pipeline;

import inject.ProviderCallback;
import inject.ValueProvider;

import q4.ChangeListener;

import t4.TaskExecutor;

public final class TaskRunner implements ProviderCallback {
    /**
     * This field is typed as ExecutorService, so the TaskExecutor passed in must be one for the
     * assignment to compile.
     */
    public final java.util.concurrent.ExecutorService executor;
    public final int mode;

    @Override
    public final void onAvailable(ValueProvider provider) {
        switch (mode) {
            case 0: {
                androidx.datastore.preferences.protobuf.a_2.s(provider.get());
                throw null;
            }
            default: {
                androidx.datastore.preferences.protobuf.a_2.s(provider.get());
                throw null;
            }
        }
    }

    public TaskRunner(TaskExecutor executor, ChangeListener listener, int i) {
        mode = i;
        this.executor = executor;
    }
}
