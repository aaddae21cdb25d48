package applovininit;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;

/**
 * The one AppLovin SDK of the process and its init: queued callers hear once that it is ready.
 */
public final class AppLovinInitializer implements AppLovinSdk.SdkInitializationListener {
    public static AppLovinInitializer instance;

    public AppLovinSdk sdk;
    public boolean isInitializing = false;
    public final ArrayList initCallbacks = new ArrayList<>();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        isInitializing = false;
        for (Object pending : initCallbacks) {
            ((PendingInit) pending).onReady(sdk);
        }
        initCallbacks.clear();
    }
}
