/*
 * Acts as the SDK's listener for one interstitial and the app's presenter of it. A load success
 * stores the InterstitialAdWrapper returned by onSuccess; afterwards start, end, click and play
 * failure reach it as shown, closed, clicked and error. Load failures go to the ResultCallback
 * instead, since no wrapper exists before a successful load.
 */
package liftoff;

import android.content.Context;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleError;

import ad.mediation.loader.InterstitialAdWrapper;
import adinstance.AdPresenter;
import callback.ResultCallback;
import config.AdConfig;
import v4.AdError2;

/**
 * Loads and plays a Liftoff interstitial and forwards its events to the wrapper that onSuccess
 * returns.
 */
public final class LiftoffInterstitialAd implements AdPresenter, BaseAdListener {
    public final AdConfig config;
    public final ResultCallback callback;
    public InterstitialAd vungleAd;
    public InterstitialAdWrapper listener;

    public LiftoffInterstitialAd(AdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void showAd(Context context) {
        // Showing without a loaded, playable ad reports an error to the wrapper rather than
        // calling play; before a load success there is no wrapper, so the call just returns.
        if (vungleAd == null || !vungleAd.canPlayAd()) {
            if (listener != null) {
                listener.notifyError(new AdError2("[LiftoffInterstitialAd] ad is not ready to play."));
            }
            return;
        }
        vungleAd.play(context);
    }

    @Override
    public final void onAdLoaded(BaseAd ad) {
        // Cast directly: onSuccess must return an InterstitialAdWrapper, or this throws
        // ClassCastException.
        listener = (InterstitialAdWrapper) callback.onSuccess(this);
    }

    @Override
    public final void onAdFailedToLoad(BaseAd ad, VungleError error) {
        callback.onError(new AdError2("[LiftoffInterstitialAd] [" + error.getCode() + "] : " + error.getErrorMessage()));
    }

    @Override
    public final void onAdStart(BaseAd ad) {
        if (listener != null) {
            listener.notifyShown();
        }
    }

    /**
     * Impressions are not relayed; onAdStart is what marks the ad as shown.
     */
    @Override
    public final void onAdImpression(BaseAd ad) {
    }

    @Override
    public final void onAdEnd(BaseAd ad) {
        if (listener != null) {
            listener.notifyClosed();
        }
    }

    @Override
    public final void onAdClicked(BaseAd ad) {
        if (listener != null) {
            listener.notifyClicked();
        }
    }

    @Override
    public final void onAdLeftApplication(BaseAd ad) {
    }

    /**
     * Uses the same message form as a load failure but reaches the wrapper, not the load callback.
     */
    @Override
    public final void onAdFailedToPlay(BaseAd ad, VungleError error) {
        if (listener != null) {
            listener.notifyError(new AdError2("[LiftoffInterstitialAd] [" + error.getCode() + "] : " + error.getErrorMessage()));
        }
    }
}
