/*
 * Adapts AdColony banner listener callbacks to a mediation load callback and to a session that
 * receives ad events. A fill stores the banner view and passes this adapter to the load callback.
 * The load callback's return value becomes the session, and click, close and open events reach it
 * only after that. Once destroy sets the destroyed flag, a later fill destroys the incoming banner
 * and a later no-fill goes unreported.
 */
package ads.adcolony;

import android.view.View;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;

import ad.mediation.loader.BannerAdView;
import adinstance.AdHolder;
import callback.AdSession;
import callback.ResultCallback;
import config.BannerAdConfig;
import v4.AdError2;

public final class AdColonyBannerAdapter extends AdColonyAdViewListener implements AdHolder {
    public AdColonyAdView adView;
    /**
     * Set only by destroy and never cleared; both request outcomes check it so that a late SDK
     * answer does not reach the load callback.
     */
    public boolean destroyed = false;
    /**
     * Null until a fill succeeds, so ad events that arrive earlier are dropped by the null checks
     * below.
     */
    public AdSession listener;
    public final BannerAdConfig requestConfig;
    public final ResultCallback loadCallback;

    public AdColonyBannerAdapter(BannerAdConfig config, ResultCallback loadCallback) {
        this.requestConfig = config;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void destroy() {
        destroyed = true;
        AdColonyAdView view = adView;
        if (view != null) {
            view.destroy();
        }
    }

    @Override
    public final View getView() {
        // Returns null until onRequestFilled has stored a banner.
        return adView;
    }

    @Override
    public final void onClicked(AdColonyAdView banner) {
        AdSession adCallback = listener;
        if (adCallback != null) {
            ((BannerAdView) adCallback).notifyAdClicked();
        }
    }

    @Override
    public final void onClosed(AdColonyAdView banner) {
        AdSession adCallback = listener;
        if (adCallback != null) {
            ((BannerAdView) adCallback).notifyAdClosed();
        }
    }

    @Override
    public final void onLeftApplication(AdColonyAdView banner) {
        AdSession adCallback = listener;
        if (adCallback != null) {
            adCallback.getClass();
        }
    }

    @Override
    public final void onOpened(AdColonyAdView banner) {
        AdSession adCallback = listener;
        if (adCallback != null) {
            ((BannerAdView) adCallback).notifyAdOpened();
        }
    }

    @Override
    public final void onRequestFilled(AdColonyAdView banner) {
        // A fill that arrives after destroy is ignored, and the banner is destroyed rather than kept.
        if (destroyed) {
            banner.destroy();
            return;
        }

        adView = banner;
        /* The load callback returns the session that receives the ad events */
        listener = (AdSession) loadCallback.onSuccess(this);
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        if (destroyed) {
            return;
        }

        AdError2 loadFailure = new AdError2("[AdColonyBannerAd] onRequestNotFilled " + zone.getZoneID());
        loadCallback.onError(loadFailure);
    }
}
