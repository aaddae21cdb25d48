package rx.internal;

import disposables.Disposable;

/**
 * The Disposable of a source that finished at once: always disposed, dispose does nothing.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
