/*
 * Receives LevelPlay banner events for one banner request and relays them. A load failure becomes
 * an AdError2 passed to the result callback. A successful load hands this object to the callback's
 * onSuccess and keeps the returned AdSession. Later click, open, impression and close events are
 * forwarded to that session after a cast to BannerAdView. Those events do nothing before a
 * successful load, because the session starts null. The object also serves as the AdHolder: it
 * exposes the container as its view and tears down the banner layout on destroy.
 */
package adrequest;

import ad.mediation.loader.BannerAdView;

import adinstance.AdHolder;

import android.view.View;
import android.widget.FrameLayout;

import callback.AdSession;
import callback.ResultCallback;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import config.BannerAdConfig;

import v4.AdError2;

public final class BannerAdListener implements LevelPlayBannerListener, AdHolder {
    public final ResultCallback callback;
    /**
     * Set only by onAdLoaded and null until then, so events that arrive before a successful load
     * are dropped.
     */
    public AdSession listener;
    /**
     * Returned by getView but not assigned in this class, so getView returns null until it is set
     * from outside.
     */
    public FrameLayout container;
    public IronSourceBannerLayout bannerLayout;

    @Override
    public final void onAdClicked(AdInfo info) {
        AdSession adSession = listener;
        if (adSession != null) {
            BannerAdView bannerView = (BannerAdView) adSession;
            bannerView.notifyAdClicked();
        }
    }

    @Override
    public final void onAdLeftApplication(AdInfo info) {
        AdSession adSession = listener;
        if (adSession != null) {
            adSession.getClass();
        }
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        // The error text takes the form [code]message. For example, code 509 with the message No
        // fill gives [509]No fill.
        AdError2 adError = new AdError2("[" + error.getErrorCode() + "]" + error.getErrorMessage());
        callback.onError(adError);
    }

    @Override
    public final void onAdLoaded(AdInfo info) {
        // The callback returns the session that later events are routed to, and whatever it
        // returns is stored, including null.
        AdSession adSession = (AdSession) callback.onSuccess(this);
        listener = adSession;
    }

    @Override
    public final void onAdScreenDismissed(AdInfo info) {
        AdSession adSession = listener;
        if (adSession != null) {
            BannerAdView bannerView = (BannerAdView) adSession;
            bannerView.notifyAdClosed();
        }
    }

    @Override
    public final void onAdScreenPresented(AdInfo info) {
        AdSession adSession = listener;
        if (adSession != null) {
            BannerAdView bannerView = (BannerAdView) adSession;
            // Presenting the banner screen counts as both an open and an impression, reported in
            // that order.
            bannerView.notifyAdOpened();
            BannerAdView bannerView2 = (BannerAdView) listener;
            bannerView2.notifyAdImpression();
        }
    }

    public BannerAdListener(BannerAdConfig config, ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void destroy() {
        IronSourceBannerLayout bannerLayout2 = bannerLayout;
        if (bannerLayout2 != null) {
            // The listener is cleared before destroyBanner runs, so callbacks the SDK raises
            // during or after teardown are not routed to this object.
            bannerLayout2.setLevelPlayBannerListener(null);
            bannerLayout.destroyDrawingCache();
            IronSource.destroyBanner(bannerLayout2);
        }
    }
}
