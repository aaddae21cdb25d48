/*
 * Callback with one method for an untyped result and one for completion.
 */
package com.fenreria.sdk;

public interface ResultCallback2 {
    void onResult(Object result);

    void onComplete();
}
