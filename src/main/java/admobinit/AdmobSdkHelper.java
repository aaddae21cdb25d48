/*
 * Callbacks wait in initCallbacks while MobileAds starts. On completion the flags flip, each
 * queued callback gets onInitSuccess in queue order, and then the list is cleared.
 */
package admobinit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import request.AdRequestInfo;
import v4.AdError2;

/**
 * The one MobileAds init of the process: queued callbacks hear its completion once.
 */
public final class AdmobSdkHelper implements OnInitializationCompleteListener {
    public static AdmobSdkHelper instance;

    public boolean isInitializing = false;
    public boolean isInitialized = false;
    public final ArrayList initCallbacks = new ArrayList<>();

    /**
     * The request info is ignored, and every call builds a default AdRequest.
     */
    public static AdRequest buildAdRequest(AdRequestInfo request) {
        return new AdRequest.Builder().build();
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        isInitializing = false;
        isInitialized = true;
        for (Object wrapper : initCallbacks) {
            ((AdError2) ((AdmobInitCallbackWrapper) wrapper).callback).onInitSuccess();
        }
        // Clearing after the loop means no queued callback hears of the completion twice.
        initCallbacks.clear();
    }
}
