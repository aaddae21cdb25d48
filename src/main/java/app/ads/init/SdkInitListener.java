package app.ads.init;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import v4.AdError2;

/**
 * Receives the Audience Network initialization result and notifies the queued callbacks.
 */
public final class SdkInitListener implements AudienceNetworkAds.InitListener {

    public static SdkInitListener instance;
    public boolean initializing = false;
    public boolean initialized = false;
    public final ArrayList<ListenerHolder> callbacks = new ArrayList<>();

    /**
     * Flags are updated before notifying, so callbacks see the SDK as initialized, or hear the
     * failure and may start it again. Every queued listener must be an AdError2, or the cast
     * throws.
     */
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        initializing = false;
        initialized = result.isSuccess();
        for (ListenerHolder holder : callbacks) {
            if (initialized) {
                ((AdError2) holder.listener).onSdkInitialized();
            } else {
                ((AdError2) holder.listener).onInitFailed(result.getMessage());
            }
        }
        // Cleared after notifying, so each callback fires only once.
        callbacks.clear();
    }
}
