/*
 * An element serves as a one-entry context: lookup and removal compare the given key by identity
 * with getKey(), and folding applies the operation once to this element.
 */
package coroutine;

import functions.FoldOperation;

/**
 * A context holding one element, itself, under its key.
 */
public interface ContextElement extends CoroutineContext {

    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return key == getKey() ? this : null;
    }

    @Override
    default Object fold(Object initial, FoldOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return key == getKey() ? EmptyCoroutineContext.INSTANCE : this;
    }
}
