package androidx.core.view.inputmethod;

import app.functional.ValueConsumer;
import app.init.InitManager;

/**
 * Fires when a retry timer ends. Mode 3 clears the manager's pending timer and starts the init
 * request again.
 */
public final class RetryAction implements ValueConsumer {
    public final Object target;
    public final int mode;

    public RetryAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void accept(Object tick) {
        InitManager manager = (InitManager) this.target;
        synchronized (manager) {
            manager.retryDisposable = null;
        }
        manager.initialize();
    }
}
