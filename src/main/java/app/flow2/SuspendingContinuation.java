/*
 * Continuation for SuspendingLoader.load. It keeps the resume result, a state word and spilled
 * locals, and on resume calls load again with itself as the continuation.
 */
package app.flow2;

import java.util.LinkedHashMap;

import coroutine.Continuation2;
import app.coroutine.BaseContinuation;
import valueholder.HeldValue;

public final class SuspendingContinuation extends BaseContinuation {
    public HeldValue heldValue;
    public SuspendingLoader spilledLoader;
    public LinkedHashMap spilledMap;
    public String spilledKey;
    public Object result;
    public int state;
    public final SuspendingLoader owner;

    public SuspendingContinuation(SuspendingLoader loader, Continuation2 continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit of state, leaving its lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return SuspendingLoader.load(owner, null, this);
    }
}
