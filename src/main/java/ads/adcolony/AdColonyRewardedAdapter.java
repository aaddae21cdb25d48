/*
 * Receives AdColony interstitial callbacks for a rewarded load and reports only the load outcome
 * to a result callback. A fill passes this adapter to the load callback and hands the returned
 * value to a_2.s; a no-fill builds an error that names the zone. Click, close, expiry and open
 * events are ignored.
 */
package ads.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import callback.ResultCallback;
import v4.AdError2;

public final class AdColonyRewardedAdapter extends AdColonyInterstitialListener {
    public final ResultCallback loadCallback;

    public AdColonyRewardedAdapter(ResultCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onClicked(AdColonyInterstitial adColonyInterstitial) {
        // NoOp
    }

    @Override
    public final void onClosed(AdColonyInterstitial adColonyInterstitial) {
        // NoOp
    }

    @Override
    public final void onExpiring(AdColonyInterstitial adColonyInterstitial) {
        // NoOp
    }

    @Override
    public final void onOpened(AdColonyInterstitial adColonyInterstitial) {
        // NoOp
    }

    @Override
    public final void onRequestFilled(AdColonyInterstitial ad) {
        /* Hands this adapter to the load callback */
        androidx.datastore.preferences.protobuf.a_2.s(loadCallback.onSuccess(this));
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        // The zone ID is appended so the error identifies which zone had no fill.
        AdError2 loadFailure = new AdError2("[AdColonyRewardedAd] onRequestNotFilled : " + zone.getZoneID());
        loadCallback.onError(loadFailure);
    }
}
