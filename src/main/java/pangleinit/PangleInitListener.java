/*
 * Collects callbacks while a Pangle SDK init is running. When PAGSdk reports success or fail, it
 * sets the two state flags, tells each queued callback and clears the list, so no callback hears
 * the result twice. Failure leaves initialized unchanged and joins code and message into one
 * string; for example, code 40000 with "timeout" becomes "[40000] timeout".
 */
package pangleinit;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.ArrayList;

import v4.AdError2;

/**
 * The one Pangle init in flight: queued callbacks hear its result once, then the queue is emptied.
 */
public final class PangleInitListener implements PAGSdk.PAGInitCallback {
    public static PangleInitListener instance;

    public boolean initializing = false;
    public boolean initialized = false;
    public final ArrayList callbacks = new ArrayList<>();

    @Override
    public final void success() {
        initializing = false;
        initialized = true;
        for (Object holder : callbacks) {
            ((AdError2) ((PangleListenerHolder) holder).callback).onInitSuccess();
        }
        callbacks.clear();
    }

    @Override
    public final void fail(int code, String message) {
        initializing = false;
        for (Object holder : callbacks) {
            ((AdError2) ((PangleListenerHolder) holder).callback).onInitFailed("[" + code + "] " + message);
        }
        callbacks.clear();
    }
}
