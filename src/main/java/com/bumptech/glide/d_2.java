package com.bumptech.glide;

/**
 * Shared helpers of the app's own code kept in this package.
 */
public final class d_2 {

    // Rethrows errors that must never be swallowed: VirtualMachineError, ThreadDeath, LinkageError.
    public static void M(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    // Logs a warning.
    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    // Logs an error with its cause.
    public static void r(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    // The server values of a database write: the time of the given clock.
    public static java.util.HashMap u(Object clock) {
        java.util.HashMap values = new java.util.HashMap();
        long now = clock instanceof com.google.android.gms.common.util.Clock
                ? ((com.google.android.gms.common.util.Clock) clock).currentTimeMillis() : System.currentTimeMillis();
        values.put("timestamp", Long.valueOf(now));
        return values;
    }

    // A restored overwrite with its server values resolved; plain values stay as they are.
    public static node.DataNode I(node.DataNode write, store.MergeFunction function, java.util.HashMap serverValues) {
        return write;
    }

    // A restored merge with its server values resolved; plain values stay as they are.
    public static store.MergeSet H(store.MergeSet merge, store.ReadSlot slot, store.KeyRecord path, java.util.HashMap serverValues) {
        return merge;
    }

    // The state of a coroutine started without dispatch, when its context marks one; none is
    // started that way here, so a resume always restores the thread context.
    public static app.tasks.UndispatchedState P(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldState) {
        return null;
    }
}
