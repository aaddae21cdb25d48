// Stand-in for Play billing's internal log helper (a billing service): logs to Logcat.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    // Names a response code for messages.
    public static String zzh(int code) {
        return String.valueOf(code);
    }
}
