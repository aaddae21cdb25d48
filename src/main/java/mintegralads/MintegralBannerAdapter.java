/*
 * Connects a Mintegral banner's listener to the mediation. A successful load passes this adapter
 * to callback.onSuccess and keeps the returned session, which must be a BannerAdView for
 * impression, click and close events to reach it. Before that, those events are dropped. A failed
 * load goes to callback.onError with a tagged message. getView returns the container field, which
 * stays null until it is set.
 */
package mintegralads;

import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ad.mediation.loader.BannerAdView;
import adinstance.AdHolder;
import callback.AdSession;
import callback.ResultCallback;
import config.BannerAdConfig;
import v4.AdError2;

/**
 * Forwards Mintegral banner events to the mediation session that onSuccess returns.
 */
public final class MintegralBannerAdapter implements AdHolder, BannerAdListener {
    public final BannerAdConfig config;
    public final ResultCallback callback;
    public MBBannerView bannerView;
    public FrameLayout container;
    public AdSession listener;

    public MintegralBannerAdapter(BannerAdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void destroy() {
        if (bannerView != null) {
            // Detaching the listener before release means no later banner event reaches this
            // adapter.
            bannerView.setBannerAdListener(null);
            bannerView.release();
        }
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        listener = (AdSession) callback.onSuccess(this);
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String message) {
        // For the message "timeout" the error reads "[MintegralBannerAd] timeout".
        callback.onError(new AdError2("[MintegralBannerAd] " + message));
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdImpression();
        }
    }

    @Override
    public final void onClick(MBridgeIds ids) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdClicked();
        }
    }

    @Override
    public final void onCloseBanner(MBridgeIds ids) {
        if (listener != null) {
            ((BannerAdView) listener).notifyAdClosed();
        }
    }
}
