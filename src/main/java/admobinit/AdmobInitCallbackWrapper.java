package admobinit;

import callback.InitCallback;

/**
 * One init callback waiting in AdmobSdkHelper.initCallbacks for MobileAds to finish.
 */
public final class AdmobInitCallbackWrapper {
    public final InitCallback callback;

    public AdmobInitCallbackWrapper(InitCallback callback) {
        this.callback = callback;
    }
}
