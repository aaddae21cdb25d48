/*
 * Result callback with two outcomes: a failure carrying a code, a message and details, or a
 * success carrying a result object.
 */
package com.fenreria.sdk;

public interface Callback {
    void onFailure2(int errorCode, String errorMessage, String errorDetails);
    void onSuccess2(Object result);
}
