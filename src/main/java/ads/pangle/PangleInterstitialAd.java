/*
 * Loads and shows a Pangle interstitial, acting as load listener, interaction listener and
 * mediation presenter. A load resets the one-show flag, stores the ad and keeps the
 * InterstitialAdWrapper from onSuccess, and errors go to callback.onError. showAd lets each loaded
 * ad be shown at most once, requires an Activity and registers this object for interaction events
 * just before showing. Clicks, dismissals and shows are reported through the wrapper's
 * notifyClicked, notifyClosed and notifyShown, and are skipped when no wrapper has been received.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import ad.mediation.loader.InterstitialAdWrapper;

import app.risk.StringUtils;

import callback.ResultCallback;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import java.util.concurrent.atomic.AtomicBoolean;

import adinstance.AdPresenter;

import config.AdConfig;

import v4.AdError2;

public final class PangleInterstitialAd implements AdPresenter, PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener {
    public PAGInterstitialAd interstitialAd;
    public InterstitialAdWrapper listener;
    /**
     * Set by the first showAd call after each load and cleared again in onAdLoaded.
     */
    public final AtomicBoolean shown = new AtomicBoolean();

    public final AdConfig request;

    public final ResultCallback callback;

    public PangleInterstitialAd(AdConfig adConfig, ResultCallback resultCallback) {
        this.request = adConfig;
        this.callback = resultCallback;
    }

    @Override
    public final void onAdClicked() {
        InterstitialAdWrapper interstitialAdWrapper = this.listener;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        InterstitialAdWrapper interstitialAdWrapper = this.listener;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyClosed();
        }
    }

    @Override
    public final void onAdLoaded(PAGInterstitialAd ad) {
        // Cleared so that a newly loaded ad can be shown even if the previous one was.
        this.shown.set(false);
        this.interstitialAd = ad;
        // listener stays null until this assignment; showAd's error branches use it without a
        // check, so they rely on this having run.
        this.listener = (InterstitialAdWrapper) this.callback.onSuccess(this);
    }

    @Override
    public final void onAdShowed() {
        InterstitialAdWrapper interstitialAdWrapper = this.listener;
        if (interstitialAdWrapper != null) {
            interstitialAdWrapper.notifyShown();
        }
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(new AdError2(StringUtils.appendIntStrings("[", i, "] : ", str)));
    }

    @Override
    public final void showAd(Context context) {
        // An atomic test-and-set: the first call sees false and proceeds, and every later call
        // before the next load gets the "already showed" error. The flag is already true when the
        // Activity check fails, so a call with a non-Activity context uses up the one show.
        if (this.shown.getAndSet(true)) {
            this.listener.notifyError(new AdError2("Pangle InterstitialAd already showed."));
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Registering here routes interaction events to this object from the show onward.
            this.interstitialAd.setAdInteractionListener(this);
            this.interstitialAd.show(activity);
        } else {
            this.listener.notifyError(new AdError2("Pangle InterstitialAd requires an Activity context to show ad."));
        }
    }
}
