package applovininit;

import com.applovin.sdk.AppLovinSdk;

import callback.InitCallback;
import v4.AdError2;

/**
 * Reports a ready SDK to one adapter init callback as success.
 */
public final class AppLovinCallbackWrapper implements PendingInit {
    public final InitCallback callback;

    public AppLovinCallbackWrapper(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReady(AppLovinSdk sdk) {
        ((AdError2) callback).onInitSuccess();
    }
}
