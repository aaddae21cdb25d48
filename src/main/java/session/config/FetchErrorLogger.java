/*
 * Two-argument suspend lambda that logs a failed remote-config fetch. create() copies the string
 * argument into fetchedConfig on a fresh instance, and invoke() runs that instance at once,
 * logging the error with the string under the SessionConfigFetcher tag.
 */
package session.config;

import android.util.Log;

import app.coroutine.BaseLambda;

import core.VoidResult;

import coroutine.Continuation2;

import functions.FoldOperation;

public final class FetchErrorLogger extends BaseLambda implements FoldOperation {
     public Object fetchedConfig;

    public FetchErrorLogger(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(continuation);
        fetchErrorLogger.fetchedConfig = obj;
        return fetchErrorLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Finishes in a single step and returns VoidResult.INSTANCE, so this call never suspends.
        return ((FetchErrorLogger) create((String) value, (Continuation2) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.H(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.fetchedConfig));
        return VoidResult.INSTANCE;
    }
}
