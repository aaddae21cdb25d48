package com.fenreria.sdk;

import android.util.Log;

/**
 * The SDK's event log.
 */
public final class t2_2 {
    public static void c(n_2[] records) {
        for (n_2 record : records) {
            Log.d("FenreRia", "event: " + record);
        }
    }
}
