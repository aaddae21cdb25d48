package app.coroutine;

import coroutine.Continuation2;

/**
 * The state machine of a suspending lambda: create binds it to its argument and completion.
 */
public abstract class BaseLambda extends BaseContinuation {
    public final int arity;

    public BaseLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);
}
