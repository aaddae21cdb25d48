/*
 * Acts as both the SDK's listener for one banner and the app's holder of it. A load success stores
 * the session returned by onSuccess in listener; a load failure reaches the ResultCallback as an
 * AdError2. Later start, impression, end and click events are relayed to that session as a
 * BannerAdView and are ignored until the load has succeeded. getView returns null and destroy does
 * nothing while vungleAd is null.
 */
package liftoff;

import android.view.View;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;

import ad.mediation.loader.BannerAdView;
import adinstance.AdHolder;
import callback.AdSession;
import callback.ResultCallback;
import config.BannerAdConfig;
import v4.AdError2;

/**
 * Forwards Liftoff banner events to the mediation session that onSuccess returns.
 */
public final class LiftoffBannerAd implements AdHolder, BaseAdListener {
    public final BannerAdConfig config;
    public final ResultCallback callback;
    public BannerAd vungleAd;
    /**
     * Null until the load succeeds; every relay checks it first.
     */
    public AdSession listener;

    public LiftoffBannerAd(BannerAdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final View getView() {
        return vungleAd == null ? null : vungleAd.getBannerView();
    }

    @Override
    public final void destroy() {
        if (vungleAd != null) {
            // The listener is detached before finishAd, so the SDK has no listener on this object
            // during or after teardown.
            vungleAd.setAdListener(null);
            vungleAd.finishAd();
        }
    }

    @Override
    public final void onAdLoaded(BaseAd ad) {
        // Each relay casts this session to BannerAdView, so onSuccess must return that type or the
        // first event throws ClassCastException.
        listener = (AdSession) callback.onSuccess(this);
    }

    @Override
    public final void onAdFailedToLoad(BaseAd ad, VungleError error) {
        // Code 6 with message "x" becomes "[LiftoffBannerAd] [6] : x".
        callback.onError(new AdError2("[LiftoffBannerAd] [" + error.getCode() + "] : " + error.getErrorMessage()));
    }

    @Override
    public final void onAdStart(BaseAd ad) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdOpened();
        }
    }

    @Override
    public final void onAdImpression(BaseAd ad) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdImpression();
        }
    }

    @Override
    public final void onAdEnd(BaseAd ad) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdClosed();
        }
    }

    @Override
    public final void onAdClicked(BaseAd ad) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdClicked();
        }
    }

    /**
     * Leaving the app and play failures are not relayed for banners.
     */
    @Override
    public final void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public final void onAdFailedToPlay(BaseAd ad, VungleError error) {
    }
}
