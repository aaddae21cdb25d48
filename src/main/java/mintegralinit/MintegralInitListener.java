/*
 * A shared result listener for the Mintegral SDK init. Callers queue holders in callbacks, and
 * when the SDK reports back, each queued callback is told the outcome once and the queue is
 * emptied. Success sets initialized, while failure only clears initializing.
 */
package mintegralinit;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.ArrayList;

import v4.AdError2;

/**
 * The one Mintegral init of the process: queued callbacks hear its result once.
 */
public final class MintegralInitListener implements SDKInitStatusListener {
    public static MintegralInitListener instance;

    public boolean initializing = false;
    public boolean initialized = false;
    public final ArrayList callbacks = new ArrayList<>();

    @Override
    public final void onInitSuccess() {
        initializing = false;
        initialized = true;
        for (Object holder : callbacks) {
            ((AdError2) ((MintegralListenerHolder) holder).callback).onInitSuccess();
        }
        // Clearing after notifying means a holder queued later waits for the next init result.
        callbacks.clear();
    }

    @Override
    public final void onInitFail(String message) {
        initializing = false;
        for (Object holder : callbacks) {
            ((AdError2) ((MintegralListenerHolder) holder).callback).onInitFailed(message);
        }
        callbacks.clear();
    }
}
