/*
 * Adapts AdColony interstitial listener callbacks to a mediation load callback and lets the
 * mediation layer show the loaded ad. A fill keeps the interstitial and stores the wrapper
 * returned by the load callback, which then gets click, show and close notifications. A close or
 * expiry drops the kept interstitial, so a later showAd reports an error to the wrapper instead of
 * showing.
 */
package ads.adcolony;

import ad.mediation.loader.InterstitialAdWrapper;

import android.content.Context;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import adinstance.AdPresenter;
import callback.ResultCallback;
import config.AdConfig;
import v4.AdError2;

public final class AdColonyInterstitialAdapter extends AdColonyInterstitialListener implements AdPresenter {
    public final AdConfig config;
    public final ResultCallback loadCallback;
    /**
     * Non-null only between a fill and the next close or expiry; showAd tests it to choose between
     * showing and reporting an error.
     */
    public AdColonyInterstitial interstitialAd;
    public InterstitialAdWrapper callback;

    public AdColonyInterstitialAdapter(AdConfig config, ResultCallback loadCallback) {
        this.config = config;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onClicked(AdColonyInterstitial adColonyInterstitial) {
        InterstitialAdWrapper adCallback = callback;
        if (adCallback != null) {
            adCallback.notifyClicked();
            callback.getClass();
        }
    }

    @Override
    public final void onClosed(AdColonyInterstitial adColonyInterstitial) {
        InterstitialAdWrapper adCallback = callback;
        if (adCallback != null) {
            adCallback.notifyClosed();
        }

        // Cleared after close so the same interstitial is not shown a second time.
        interstitialAd = null;
    }

    @Override
    public final void onExpiring(AdColonyInterstitial adColonyInterstitial) {
        interstitialAd = null;
    }

    @Override
    public final void onOpened(AdColonyInterstitial adColonyInterstitial) {
        InterstitialAdWrapper adCallback = callback;
        if (adCallback != null) {
            adCallback.notifyShown();
        }
    }

    @Override
    public final void onRequestFilled(AdColonyInterstitial ad) {
        interstitialAd = ad;
        /* Obtain interstitial wrapper from callback */
        callback = (InterstitialAdWrapper) loadCallback.onSuccess(this);
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        /* Report the load failure */
        AdError2 loadFailure = new AdError2("[AdColonybInterstitialAd] onRequestNotFilled : " + zone.getZoneID());
        loadCallback.onError(loadFailure);
    }

    @Override
    public final void showAd(Context context) {
        // After a close or expiry the error goes through the wrapper, not through the load
        // callback.
        if (interstitialAd == null) {
            AdError2 error = new AdError2("[AdColonybInterstitialAd] interstitialAd has showed.");
            callback.notifyError(error);
            return;
        }

        interstitialAd.show();
    }
}
