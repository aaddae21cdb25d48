/*
 * Keeps pending requests, gathered events and a current value as plain fields with no
 * synchronization. commit copies each pending request's update into the given store, keyed by
 * path, so a later request for the same path overwrites an earlier one. finish removes a request,
 * so later commits skip it.
 */
package transaction;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import result.TransactionResult;

import state.TransactionStore;

/**
 * Runs database transactions against its store: records each outcome, applies and commits the
 * store's values, hands the resulting events on and forgets finished requests.
 */
public final class TransactionProcessor {
    public final TransactionStore callback = new TransactionStore();
    public final HandlerBridge bridge = new HandlerBridge(new Handler(Looper.getMainLooper()));
    public final ArrayList<TransactionRequest> pending = new ArrayList<>();
    public final ArrayList<Object> events = new ArrayList<>();
    public Object current;

    public static void record(TransactionProcessor processor, String operation, TransactionRequest request, TransactionResult result) {
        // A null result means success and logs nothing. Only a failed result is logged, with its
        // operation, path and message.
        if (result != null) {
            Log.d("Transaction", operation + " at " + request.path + " failed: " + result.message);
        }
    }

    public final void apply(Object value) {
        current = value;
    }

    public final void commit(TransactionStore store) {
        for (TransactionRequest request : pending) {
            store.values.put(request.path, request.update);
        }
    }

    public final void dispatch(List list) {
        events.addAll(list);
    }

    public final void finish(TransactionRequest request) {
        pending.remove(request);
    }
}
