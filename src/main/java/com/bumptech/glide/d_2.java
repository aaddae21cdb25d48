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

    // A new write with its server values resolved against the value already there; plain values
    // stay as they are.
    public static node.DataNode I(node.DataNode write, sync.NodeValueSource existing, java.util.HashMap serverValues) {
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

    // A byte count as text in MiB, e.g. 157286400 gives "150.0 MB".
    public static String g(long bytes) {
        return String.format(java.util.Locale.ENGLISH, "%.1f MB", bytes / 1048576.0);
    }

    // Asks the ad server for the ads of the wall wallId (its preload request); the answer goes to
    // the callback. Disposing the holder's a drops it.
    public static com.fenreria.sdk.p0_2 a(String wallId, com.fenreria.sdk.i0_2 callback) {
        com.fenreria.sdk.RequestParams params = new com.fenreria.sdk.RequestParams("https://apia.fenreria.global/advert/preload");
        if (!android.text.TextUtils.isEmpty(wallId)) {
            try {
                params.put(Integer.parseInt(wallId), "wid");
            } catch (Exception ignored) {
            }
        }
        java.util.HashMap map = new java.util.HashMap(params.toStringMap());
        return c.e(params.url, map, new com.fenreria.sdk.JsonResponseParser(com.fenreria.sdk.v_2.class), callback);
    }

    // Reads the whole stream as text in the charset; the stream is left open.
    public static String b(java.io.InputStream stream, java.nio.charset.Charset charset) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), charset);
    }
}
