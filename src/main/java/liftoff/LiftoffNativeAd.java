/*
 * Acts as the SDK's listener for one native ad and as the factory of its view. A load success
 * stores the NativeAdWrapper that onSuccess returns; a load failure reports an AdError2 to the
 * callback. createView fills the holder's text views from the loaded ad, and no later ad event is
 * relayed.
 */
package liftoff;

import android.view.View;
import android.widget.TextView;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

import ad.mediation.loader.NativeAdWrapper;
import adinstance.ViewFactory;
import callback.ResultCallback;
import config.NativeAdConfig;
import nativead.NativeViewHolder;
import v4.AdError2;

/**
 * Loads a Liftoff native ad and binds its texts into the app's native layout.
 */
public final class LiftoffNativeAd implements ViewFactory, BaseAdListener {
    public final NativeAdConfig config;
    public final ResultCallback callback;
    public NativeAd vungleAd;
    /**
     * Set on a load success through a direct cast of what onSuccess returns.
     */
    public NativeAdWrapper listener;

    public LiftoffNativeAd(NativeAdConfig config, ResultCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /**
     * Must run after the load, since vungleAd is read without a null check. Views the layout lacks
     * are skipped; title, body and call to action are cast to TextView, and icon, media and
     * advertiser views are left as they are.
     */
    @Override
    public final View createView(NativeViewHolder holder) {
        if (holder.titleView != null) {
            ((TextView) holder.titleView).setText(vungleAd.getAdTitle());
        }
        if (holder.bodyView != null) {
            ((TextView) holder.bodyView).setText(vungleAd.getAdBodyText());
        }
        if (holder.callToActionView != null) {
            ((TextView) holder.callToActionView).setText(vungleAd.getAdCallToActionText());
        }
        // Returns the same root the holder was built with, now holding the ad's texts.
        return holder.rootView;
    }

    @Override
    public final void onAdLoaded(BaseAd ad) {
        listener = (NativeAdWrapper) callback.onSuccess(this);
    }

    @Override
    public final void onAdFailedToLoad(BaseAd ad, VungleError error) {
        // Code 6 with message "x" becomes "[LiftoffNativeAd] [6] : x".
        callback.onError(new AdError2("[LiftoffNativeAd] [" + error.getCode() + "] : " + error.getErrorMessage()));
    }

    @Override
    public final void onAdStart(BaseAd ad) {
    }

    @Override
    public final void onAdImpression(BaseAd ad) {
    }

    @Override
    public final void onAdEnd(BaseAd ad) {
    }

    @Override
    public final void onAdClicked(BaseAd ad) {
    }

    @Override
    public final void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public final void onAdFailedToPlay(BaseAd ad, VungleError error) {
    }
}
