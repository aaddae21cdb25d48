/*
 * Wraps a banner ad for a mediation layer and picks one of two view implementations by adType: 0
 * builds an AutoRefreshBanner from the placement id, and any other value builds a BannerView sized
 * from the config and requests it through the PreloadRequester singleton. load() must run before
 * getView() or destroy() can act on anything, because adView stays null until load creates it. The
 * adapter registers itself as the view's listener. A successful load calls callback.onSuccess, and
 * the returned AdSession is kept in listener to receive later click and impression notices.
 * Failures from every path reach callback.onError as a v4.AdError2.
 */
package ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import ad.mediation.loader.BannerAdView;

import config.BannerAdConfig;

import ads.banner.AutoRefreshBanner;

import adinstance.AdHolder;

import adlistener.AdListener2;

import app.adtype.AdType;

import app.banner.BannerAdSize;

import app.debug.EnumNames;

import app.init.Cancellable;
import app.init.Describable;
import app.init.RequestListener;

import app.nativead.NativeAdLoader;

import app.notification.NotificationParams;

import app.payload.PreloadRequester;

import bannerview.BannerView;

import callback.AdSession;
import callback.ResultCallback;

import com.garterix.ads.mediation.adapter.AdSize2;

import refresh.RefreshTimer;

public final class BannerAdAdapter implements AdHolder, RequestListener, AdListener2 {
    /**
     * Selects the branch in load, destroy and getView: 0 means AutoRefreshBanner, and any other
     * value means BannerView.
     */
    public final int adType;
    public final BannerAdConfig config;
    public final ResultCallback callback;
    /**
     * Null until load() creates a view; it then holds an AutoRefreshBanner or a BannerView
     * according to adType, and getView and destroy cast it by the same rule.
     */
    public FrameLayout adView;

    /**
     * Set only by onAdLoaded from the value callback.onSuccess returns; while it is null, click
     * and impression events are silently dropped.
     */
    public AdSession listener;

    public BannerAdAdapter(BannerAdConfig config, ResultCallback callback, int adType) {
        this.adType = adType;
        this.config = config;
        this.callback = callback;
    }

    public void load() {
        ResultCallback callback = this.callback;

        switch (adType) {
            case 0: {
                String adUnitId = (String) config.placementId;
                // A null or empty id ends the load here with an error and leaves adView null, so
                // getView then returns null and destroy does nothing.
                if (TextUtils.isEmpty(adUnitId)) {
                    EnumNames.reportError("Failed to request ad. Ad Unit Id is null or empty."
                            , callback);
                    return;
                }
                AutoRefreshBanner autoRefresh = new AutoRefreshBanner((Context) config.context, adUnitId);
                this.adView = autoRefresh;
                autoRefresh.setAdListener(this);
                // The listener is attached before the request starts, so load results reach this
                // adapter.
                autoRefresh.adLoader.loadAd();
                return;
            }
            default: {
                Context context = (Context) config.context;
                try {
                    this.adView = new BannerView((Context) config.context);
                } catch (Exception exception) {
                    callback.onError(new v4.AdError2(androidx.datastore.preferences.protobuf.a_2.f(exception, new StringBuilder("Failed to create banner ad: "))));
                    return;
                }

                String adUnitId = (String) config.placementId;
                // Unlike adType 0, an empty id is not an error on this path: the setter is skipped
                // and the request still goes out with the view's current adUnitId.
                if (!TextUtils.isEmpty(adUnitId)) {
                    ((BannerView) this.adView).setAdUnitId(adUnitId);
                }

                // The config's AdSize2 is converted to a BannerAdSize using width and height
                // computed against the config context.
                AdSize2 adSize = config.adSize;
                ((BannerView) this.adView).setAdSize(new BannerAdSize(adSize.getWidth(context), adSize.getHeight(context)));
                ((BannerView) this.adView).setAdListener(this);

                BannerView bannerView = (BannerView) this.adView;
                // The view's own refresh is switched off before the request is made.
                bannerView.refreshEnabled = java.lang.Boolean.FALSE;
                // Requests a banner for the view's unit id, with the view passed in a
                // NotificationParams wrapper.
                PreloadRequester.getInstance().request(bannerView.getContext(), AdType.BANNER, bannerView.adUnitId, new NotificationParams(bannerView, 14));
                return;
            }
        }
    }


    @Override
    public void onAdError(String message) {
        // Wraps the plain message into the error type that callback expects.
        v4.AdError2 adError = new v4.AdError2(message);
        callback.onError( adError);
    }

    @Override
    public void destroy() {
        switch (adType) {
            case 0: {
                // Only the AutoRefreshBanner's loader is destroyed; calling destroy before load
                // does nothing because adView is still null.
                AutoRefreshBanner autoRefresh = (AutoRefreshBanner) this.adView;
                if (autoRefresh != null) {
                    autoRefresh.adLoader.destroy();
                    return;
                }
                return;
            }
            default: {
                BannerView banner = (BannerView) this.adView;
                if (banner != null) {
                    // Swaps the view's listener for a NotificationParams wrapper around this
                    // adapter before stopping refresh.
                    banner.setAdListener(new NotificationParams(this, 12));
                    BannerView banner2 = (BannerView) this.adView;
                    RefreshTimer refreshTimer = banner2.refreshTimer;
                    // The refresh timer and the handler are each checked for null separately, so a
                    // view that never scheduled a refresh is handled without errors.
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                    }
                    Handler handler = banner2.handler;
                    if (handler != null) {
                        handler.removeCallbacks(banner2.refreshRunnable);
                    }
                }

                return;
            }
        }
    }

    @Override
    public View getView() {
        // Returns null if load() has not run or stopped before creating a view.
        switch (adType) {
            case 0: {
                return (AutoRefreshBanner) this.adView;
            }
            default: {
                return (BannerView) this.adView;
            }
        }
    }

    @Override
    public void onRequestStart(NativeAdLoader loader, app.nativead.AdError2 nativeError) {
        // Formats the failure as "[code] : message"; for example, code 3 with message "no fill"
        // gives "[3] : no fill".
        v4.AdError2 error = new v4.AdError2("[" + nativeError.code + "] : " + nativeError.message);
        callback.onError(error);
    }

    @Override
    public void onResponse(Cancellable cancellable, Describable describable) {
        // Uses the same "[x] : y" layout, with priority() in the brackets and name() as the text.
        v4.AdError2 error = new v4.AdError2("[" + describable.priority() + "] : " + describable.name());
        callback.onError(error);
    }

    @Override
    public void onError(NativeAdLoader loader) {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClicked();
            this.listener.getClass();
        }
    }

    @Override
    public void onAdImpression() {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        // Keeps the session that callback.onSuccess returns; every later click and impression
        // notice goes through it.
        this.listener = (AdSession) this.callback.onSuccess(this);
    }

    @Override
    public void onComplete2(NativeAdLoader loader) {
        AdSession adSession = this.listener;
        if (adSession != null) {
            ((BannerAdView) adSession).notifyAdClicked();
        }
    }
}
