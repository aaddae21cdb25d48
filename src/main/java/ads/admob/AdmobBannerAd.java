/*
 * Bridges an AdMob banner's AdListener events to the mediation layer. A load failure is logged and
 * sent to callback.onError. A successful load hands this holder to callback.onSuccess and keeps
 * the returned session. Click, close, impression and open events go to that session as a
 * BannerAdView, and they are ignored while listener is still null. adView is assigned outside this
 * class and is what getView returns.
 */
package ads.admob;

import android.util.Log;
import android.view.View;

import ad.mediation.loader.BannerAdView;

import callback.AdSession;
import callback.ResultCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.garterix.ads.mediation.admob.AdmobAdapter;

import adinstance.AdHolder;

import config.BannerAdConfig;

import v4.AdError2;

public final class AdmobBannerAd extends AdListener implements AdHolder {
    /**
     * Not assigned in this class, so getView and destroy see null until another class sets it.
     */
    public AdView adView;
    public AdSession listener;

    public final BannerAdConfig request;

    public final ResultCallback callback;

    public AdmobBannerAd(BannerAdConfig bannerAdConfig, ResultCallback resultCallback) {
        this.request = bannerAdConfig;
        this.callback = resultCallback;
    }

    @Override
    public final void destroy() {
        AdView adView = this.adView;
        if (adView != null) {
            // Swaps in a kind 0 AdmobBannerListener, which only defers to the base listener, so
            // events fired during or after destroy no longer reach this object's session.
            adView.setAdListener(new AdmobBannerListener(this, 0));
            this.adView.destroy();
        }
    }

    @Override
    public final View getView() {
        // May return null if adView was never assigned.
        return this.adView;
    }

    @Override
    public final void onAdClicked() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClicked();
            this.listener.getClass();
        }
    }

    @Override
    public final void onAdClosed() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = AdmobAdapter.TAG;
        Log.w(tag, loadAdError.getMessage());
        // Unlike the app open loader, the error text is the bare message with no code prefix.
        this.callback.onError(new AdError2(loadAdError.getMessage()));
    }

    @Override
    public final void onAdImpression() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        // The result is cast to AdSession here and cast again to BannerAdView in each event
        // method, so onSuccess must return a BannerAdView.
        this.listener = (AdSession) this.callback.onSuccess(this);
    }

    @Override
    public final void onAdOpened() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdOpened();
        }
    }
}
