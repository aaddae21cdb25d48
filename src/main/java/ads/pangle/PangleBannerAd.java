/*
 * Adapts a Pangle banner to the mediation AdHolder. As load listener it stores the banner and its
 * view, registers itself for interaction events, passes itself to callback.onSuccess and keeps the
 * returned session. Click, dismiss and show events go to that session as BannerAdView
 * notifications, with a show reported as an impression. Load errors go to callback.onError.
 */
package ads.pangle;

import android.view.View;

import ad.mediation.loader.BannerAdView;

import app.risk.StringUtils;

import callback.AdSession;
import callback.ResultCallback;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import adinstance.AdHolder;

import config.BannerAdConfig;

import v4.AdError2;

public final class PangleBannerAd implements AdHolder, PAGBannerAdInteractionListener, PAGBannerAdLoadListener {
    public PAGBannerAd bannerAd;
    public View bannerView;
    public AdSession listener;

    public final ResultCallback callback;

    /**
     * The config argument is accepted but not kept.
     */
    public PangleBannerAd(BannerAdConfig bannerAdConfig, ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void destroy() {
        PAGBannerAd ad = this.bannerAd;
        if (ad != null) {
            // Clearing the interaction listener before destroy stops further events from reaching
            // this object's session.
            ad.setAdInteractionListener(null);
            this.bannerAd.destroy();
        }
    }

    @Override
    public final View getView() {
        return this.bannerView;
    }

    @Override
    public final void onAdClicked() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClosed();
        }
    }

    @Override
    public final void onAdLoaded(PAGBannerAd ad) {
        this.bannerAd = ad;
        // The interaction listener is set before onSuccess returns, so an early event finds
        // listener still null and is dropped by the handlers' null checks.
        ad.setAdInteractionListener(this);
        // Cached so that getView is a plain field read; it is null until a load succeeds.
        this.bannerView = this.bannerAd.getBannerView();
        this.listener = (AdSession) this.callback.onSuccess(this);
    }

    @Override
    public final void onAdShowed() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdImpression();
        }
    }

    @Override
    public final void onError(int i, String str) {
        // The separator here is "] " without the colon that the other Pangle adapters pass.
        this.callback.onError(new AdError2(StringUtils.appendIntStrings("[", i, "] ", str)));
    }
}
