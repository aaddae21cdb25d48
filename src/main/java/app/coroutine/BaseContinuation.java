package app.coroutine;

import coroutine.Continuation2;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

/**
 * The state machine of a suspending function, running in its caller's context.
 */
public abstract class BaseContinuation extends AbstractCoroutine {

    public BaseContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return this.completion != null ? this.completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }
}
