// Stand-in for androidx ads-adservices-java internals (outside code): completes the future from the deferred result.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import async.DeferredResult;

public final class CoroutineAdapterKt {
    public static Object a(DeferredResult deferred, Object tag, final CallbackToFutureAdapter.Completer completer) {
        deferred.onCompletion(new DeferredResult.Listener() {
            @Override
            public void onDone(Object value, Throwable error) {
                if (error == null) {
                    completer.set(value);
                } else if (error instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(error);
                }
            }
        });
        return tag;
    }
}
