/*
 * Keyed set of context elements with lookup, folding, combining and removal by key.
 */
package coroutine;

import functions.FoldOperation;

public interface CoroutineContext {
    public ContextElement get(ContextKey key);

    public Object fold(Object initial, FoldOperation operation);

    public CoroutineContext plus(CoroutineContext context);

    public CoroutineContext minusKey(ContextKey key);
}
