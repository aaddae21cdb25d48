package app.dispatch;

import kotlin.coroutines.Continuation;

/**
 * A continuation resumed through a dispatcher; countOrElement is the thread-context state its
 * context needs while it runs.
 */
public final class DispatchedContinuation {
    public final Continuation<Object> continuation;
    public final Object countOrElement;

    public DispatchedContinuation(Continuation<Object> continuation, Object countOrElement) {
        this.continuation = continuation;
        this.countOrElement = countOrElement;
    }
}
