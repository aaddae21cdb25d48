/*
 * CoroutineContext wrapper that passes get, plus, minusKey and fold unchanged to left, so it
 * behaves as left does while also holding a Throwable in cause. plus and minusKey return left's
 * own results, so cause is not carried into the contexts they produce.
 */
package coroutine.core;

import functions.FoldOperation;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.CoroutineContext;

public final class CombinedContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext left, Throwable cause) {
        this.cause = cause;
        this.left = left;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return this.left.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.left.plus(context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return this.left.minusKey(key);
    }

    @Override
    public Object fold(Object initial, FoldOperation operation) {
        return this.left.fold(initial, operation);
    }
}
