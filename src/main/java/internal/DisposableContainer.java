package internal;

import disposables.Disposable;

/**
 * Holds Disposables: add, remove (and dispose), or remove without disposing.
 */
public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean removeAndDispose(Disposable d);
}
