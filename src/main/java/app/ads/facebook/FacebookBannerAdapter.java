/*
 * Connects Facebook banner ad events to the mediation layer. When the SDK reports a load,
 * onAdLoaded hands this holder to the result callback and keeps the session it returns. Later
 * click and impression events go to that session. Load errors are formatted as text and sent to
 * the same callback.
 */
package app.ads.facebook;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import ad.mediation.loader.BannerAdView;

import adinstance.AdHolder;

import callback.AdSession;
import callback.ResultCallback;

import config.BannerAdConfig;

import v4.AdError2;

public final class FacebookBannerAdapter implements AdHolder, AdListener {

    public final ResultCallback callback;

    public AdSession listener;
    public AdView adView;

    public FacebookBannerAdapter(BannerAdConfig config, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public View getView() {
        return adView;
    }

    // FacebookAd listener
    @Override
    public void onAdClicked(Ad ad) {
        // The listener is null until onAdLoaded has run, so earlier events are dropped; one SDK
        // click is reported as both a click and an open.
        if (listener != null) {
            ((BannerAdView) listener).notifyAdClicked();
            ((BannerAdView) listener).notifyAdOpened();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The value returned by onSuccess is cast to AdSession and stored as the target of later
        // events.
        listener = (AdSession) callback.onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // For code 1001 and message "No fill", the text becomes "[1001] : No fill".
        String msg = "[" + adError.getErrorCode() + "] : " + adError.getErrorMessage();
        AdError2 error = new AdError2(msg);
        callback.onError(error);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdImpression();
        }
    }
}
