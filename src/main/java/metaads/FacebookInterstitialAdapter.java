/*
 * Meta's listener callbacks drive the flow: onAdLoaded hands this adapter to callback.onSuccess,
 * and whatever that returns becomes the wrapper that later click, display and dismiss events
 * reach. Until then listener is null and those events are dropped. A load error goes to
 * callback.onError instead, and showAd refuses when ad is missing or not yet loaded.
 */
package metaads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ad.mediation.loader.InterstitialAdWrapper;
import adinstance.AdPresenter;
import callback.ResultCallback;
import config.AdConfig;
import v4.AdError2;

/**
 * Loads and shows a Meta interstitial and forwards its events to the wrapper that onSuccess
 * returns.
 */
public final class FacebookInterstitialAdapter implements AdPresenter, InterstitialAdListener {
    public final AdConfig config;
    public final ResultCallback callback;
    public InterstitialAd ad;
    public InterstitialAdWrapper listener;

    public FacebookInterstitialAdapter(AdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        listener = (InterstitialAdWrapper) callback.onSuccess(this);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // For code 2000 and message "Server Error" the text reads "[2000] : Server Error".
        callback.onError(new AdError2("[" + adError.getErrorCode() + "] : " + adError.getErrorMessage()));
    }

    @Override
    public final void onAdClicked(Ad ad) {
        if (listener != null) {
            listener.notifyClicked();
        }
    }

    /**
     * Impressions are not forwarded to the wrapper.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        if (listener != null) {
            listener.notifyShown();
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (listener != null) {
            listener.notifyClosed();
        }
    }

    @Override
    public final void showAd(Context context) {
        // A refused show is reported through the wrapper only when one exists; otherwise the call
        // returns quietly.
        if (ad == null || !ad.isAdLoaded()) {
            if (listener != null) {
                listener.notifyError(new AdError2("Meta InterstitialAd not Ready."));
            }
            return;
        }
        ad.show();
    }
}
