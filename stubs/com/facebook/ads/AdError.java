// Stand-in for the Meta Audience Network SDK (an ad service): loads nothing, answers no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final int code;
    final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /** Answers a load with no fill on the main thread. */
    static void noFill(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError(NO_FILL_ERROR_CODE, "No Fill"));
            }
        });
    }
}
