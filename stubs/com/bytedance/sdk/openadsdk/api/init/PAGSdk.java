// Stand-in for the Pangle SDK (an ad service): loads nothing, answers no fill.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_FILL = 20001;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.success();
            }
        });
    }

    /** Answers the load with no fill on the main thread. */
    public static void noFill(final LoadListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }

    public interface LoadListener {
        void onError(int code, String message);
    }
}
