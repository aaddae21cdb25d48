package checks;

import android.os.Looper;

/** Checks of the calling thread. */
public final class Validator {

    /** Connection state changes are delivered on the main thread only. */
    public static void validate() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
