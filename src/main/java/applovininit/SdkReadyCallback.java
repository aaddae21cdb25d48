package applovininit;

import com.applovin.sdk.AppLovinSdk;

/**
 * Runs once the AppLovin SDK instance is ready.
 */
public interface SdkReadyCallback {
    void onReady(AppLovinSdk sdk);
}
