/*
 * Receives AdMob rewarded ad load results and reports them to the mediation callback. Failures
 * become "[code] : message" errors, and a success passes this loader to callback.onSuccess. The
 * loaded RewardedAd itself is not stored in this class.
 */
package ads.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import callback.ResultCallback;

import v4.AdError2;

public final class AdmobRewardedLoader extends RewardedAdLoadCallback {

    public final ResultCallback callback;

    public AdmobRewardedLoader(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onError(new AdError2("[" + loadAdError.getCode() + "] : " + loadAdError.getMessage()));
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // onSuccess receives this loader, not the RewardedAd passed in.
        androidx.datastore.preferences.protobuf.a_2.s(this.callback.onSuccess(this));
    }
}
