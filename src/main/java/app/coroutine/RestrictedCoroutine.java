/*
 * Base coroutine whose context is fixed to EmptyCoroutineContext: the constructor rejects
 * continuations carrying any other context, and getContext returns the empty one.
 */
package app.coroutine;

import coroutine.Continuation2;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends AbstractCoroutine {
    public RestrictedCoroutine(Continuation2 continuation) {
        super(continuation);

        // A null continuation passes; the check compares by identity against the singleton.
        if ((continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
