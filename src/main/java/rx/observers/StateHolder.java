package rx.observers;

import java.util.concurrent.atomic.AtomicInteger;

import disposables.Disposable;

/**
 * An int state for an observer that can hand its one value over by poll() (fused) instead of
 * onNext.
 */
public abstract class StateHolder extends AtomicInteger implements Disposable {

    public abstract int requestFusion(int mode);

    public abstract Object poll();

    public abstract boolean isEmpty();

    public abstract void clear();
}
