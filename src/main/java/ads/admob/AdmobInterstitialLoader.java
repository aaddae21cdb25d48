/*
 * Loads an AdMob interstitial through the SDK load callback and presents it later. A load failure
 * reaches callback.onError with only the message. A successful load stores the ad and keeps the
 * InterstitialAdWrapper returned by onSuccess. showAd needs a prior successful load and attaches
 * an AdmobFullScreenCallback of kind 1, so full-screen events reach that wrapper.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;

import ad.mediation.loader.InterstitialAdWrapper;

import callback.ResultCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adinstance.AdPresenter;

import config.AdConfig;

import v4.AdError2;

public final class AdmobInterstitialLoader extends InterstitialAdLoadCallback implements AdPresenter {
    public InterstitialAd interstitialAd;
    public InterstitialAdWrapper listener;

    public final AdConfig request;

    public final ResultCallback callback;

    public AdmobInterstitialLoader(AdConfig adConfig, ResultCallback resultCallback) {
        this.request = adConfig;
        this.callback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onError(new AdError2(loadAdError.getMessage()));
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.interstitialAd = ad;
        // listener stays null until this runs; AdmobFullScreenCallback reads it again on each
        // event.
        this.listener = (InterstitialAdWrapper) this.callback.onSuccess(this);
    }

    @Override
    public final void showAd(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            this.interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this, 1));
            this.interstitialAd.show(activity);
        } else {
            // This branch uses listener without a null check, so it relies on onAdLoaded having
            // run first.
            this.listener.notifyError(new AdError2("Admob InterstitialAd requires an Activity context to show ad."));
        }
    }
}
