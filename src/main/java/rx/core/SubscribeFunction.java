package rx.core;

import disposables.Disposable;

/**
 * A scheduler: runs the task on its thread and returns a Disposable that cancels it.
 */
public interface SubscribeFunction {

    Disposable subscribe(Runnable task);
}
