/*
 * Receives an ad load's outcome for an AdController and acts only while it is still loading,
 * clearing the loading flag and timeout first so a later duplicate result returns early. On
 * failure it also withdraws the pending timeout listener, hands the controller's callback to the
 * placement's VideoAdLoader, and reports an AdError2 to the controller.
 */
package ads.reward;

import android.os.Message;

import mirevel.AdController;
import app.ads2.AdSessionHolder;
import app.init.Sdk;
import app.init.SdkHolder;
import ads.core.LoadCallback;
import ads.core.RewardData;
import ads.core.VideoAdLoader;

public final class FetchResultListener implements LoadCallback {
    public final AdController controller;

    public FetchResultListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReward(RewardData rewardData) {
        if (!controller.isLoading()) {
            return;
        }
        controller.loading = false;
        controller.cancelTimeout();
        // Reading a static field forces Sdk's class initialization.
        int sdkState = Sdk.MODE;
        SdkHolder.instance.cancelPending(controller.timeoutListener);
        AdSessionHolder adSession  = (AdSessionHolder) AdHolder.defaultListener.target;
        // The placement key is the String target of the PlaybackHandler held in rewardedKey.
        String placementKey = (String) ((PlaybackHandler) controller.rewardedKey).target;
        VideoAdLoader videoAdLoader = adSession.getOrCreateRecord(placementKey);
        LoadCallback callback = controller.callback;
        if (callback != null) {
            // The callback goes in a what-6 Message to the loader's mainHandler rather than being
            // called here.
            Message msg = new Message();
            msg.what = 6;
            msg.obj  = callback;
            videoAdLoader.mainHandler.sendMessage(msg);
        }
        controller.onLoadError(new AdError2(rewardData));
    }

    @Override
    public final void onSuccess() {
        if (!controller.isLoading()) {
            return;
        }
        controller.loading = false;
        controller.cancelTimeout();
        throw null;
    }
}
