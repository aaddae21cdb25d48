/*
 * Shared continuation whose context is always the empty coroutine context and which ignores any
 * result it is resumed with.
 */
package coroutine.core;

import coroutine.Continuation2;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {

    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {

    }
}
