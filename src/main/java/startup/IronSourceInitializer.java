/*
 * Fans the result of the single IronSource init out to waiting adapter callbacks. Completion and
 * timeout both end in finish, which runs on the main looper and acts only while isInitializing is
 * true.
 */
package startup;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;

import java.util.ArrayList;

import mediation.AdapterInitCallback;

/**
 * The one IronSource init of the process. Waiting callbacks hear once: success on completion, or
 * failure when timeoutRunnable runs first (the adapter posts it 10 s after starting).
 */
public final class IronSourceInitializer implements InitializationListener {
    public static IronSourceInitializer instance;

    public boolean isInitializing = false;
    public boolean isInitialized = false;
    public final ArrayList listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            finish(false);
        }
    };

    @Override
    public final void onInitializationComplete() {
        // Cancels the pending timeout and posts success to the main thread, where listeners and
        // flags are handled.
        handler.removeCallbacks(timeoutRunnable);
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish(true);
            }
        });
    }

    public final void finish(boolean success) {
        // This guard makes finish act once per init: a timeout after completion, or completion
        // after a timeout, does nothing, so isInitialized stays as first set.
        if (!isInitializing) {
            return;
        }
        isInitializing = false;
        isInitialized = success;
        for (Object listener : listeners) {
            AdapterInitCallback callback = (AdapterInitCallback) ((IronSourceInitListener) listener).callback;
            if (success) {
                callback.onInitializationSucceeded();
            } else {
                callback.onInitializationFailed("IronSource SDK initialize time out.");
            }
        }
        // Emptied so the callbacks just notified are not called again.
        listeners.clear();
    }
}
