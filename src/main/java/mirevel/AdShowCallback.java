/*
 * Receives load results for an AdController in the interstitial flow. Both handlers act only while
 * the controller is still loading. They first clear loading and the timer, so a duplicate or late
 * result is ignored. onSuccess passes the adapter to its load callback. onReward cancels the SDK
 * wait, posts a message to the placement's loader, and reports the payload through onLoadError.
 */
package mirevel;

import android.os.Message;

import ads.core.LoadCallback;
import ads.core.RewardData;
import ads.core.VideoAdLoader;

import ads.mediation.InterstitialAdAdapter;

import ads.reward.AdError2;

import ad.mediation.loader.InterstitialAdWrapper;

import app.ads2.AdSessionHolder;
import app.init.SdkHolder;

public final class AdShowCallback implements LoadCallback {
    public final AdController controller;

    public AdShowCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onSuccess() {
        AdController ctrl = this.controller;
        boolean isLoading = ctrl.isLoading();
        if (!isLoading) {
            return;
        }
        ctrl.loading = false;
        ctrl.cancelTimeout();
        InterstitialAdAdapter adapter = (InterstitialAdAdapter) ctrl.rewardedKey;
        if (adapter != null) {
            // The object returned by the adapter's load callback becomes the adapter's ad
            // callback.
            adapter.adCallback = (InterstitialAdWrapper) adapter.loadCallback.onSuccess(adapter);
        }
    }

    @Override
    public final void onReward(RewardData payload) {
        AdController adController = this.controller;
        boolean isLoading = adController.isLoading();
        if (!isLoading) {
            return;
        }
        adController.loading = false;
        adController.cancelTimeout();
        // timeoutListener was registered with the SDK by startLoad; it is handed back here through
        // cancelPending.
        SdkHolder.instance.cancelPending(adController.timeoutListener);
        AdSessionHolder adManager = ((AdSessionHolder) AdRegistryHolder.registry.delegate);
        // The loader is found by the placement id, just as startLoad found it.
        VideoAdLoader adapter =
          adManager.getOrCreateRecord((String) adController.placementId);
        LoadCallback payload2 = adController.callback;
        // The message, with what set to 6 and the controller's callback, is sent only when a
        // callback exists; the error report below runs in either case.
        if (payload2 != null) {
            Message tmp = new Message();
            tmp.what = 6;
            tmp.obj = payload2;
            adapter.mainHandler.sendMessage(tmp);
        }
        // The payload is then reported as a AdError2 through onLoadError.
        adController.onLoadError(new AdError2(payload));
    }
}
