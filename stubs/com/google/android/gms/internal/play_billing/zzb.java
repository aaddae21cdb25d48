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

    // The billing response code a result intent carries; an intent without one is an error (6).
    public static int zzc(android.content.Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            zzk(tag, "Got null intent!");
            return 6;
        }
        Object code = intent.getExtras().get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 6;
    }

    // Names a response code for messages.
    public static String zzh(int code) {
        return String.valueOf(code);
    }
}
