package com.fenreria.sdk;

import android.util.Log;

/**
 * Serves several roles by its callers; c_3 is the crash reporter's logger.
 */
public final class v3_2 {
    public static final v3_2 c_3 = new v3_2();
    /** The transcoder that hands a resource on unchanged, when no conversion is needed. */
    public static final transcode.ResourceTranscoder d = resource -> resource;

    public final void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public final void l(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
