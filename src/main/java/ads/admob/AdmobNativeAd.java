/*
 * Binds a loaded AdMob native ad into a caller-supplied layout described by a NativeViewHolder.
 * createView detaches the root view from any parent and wraps it in a new NativeAdView. It then
 * fills each present slot (headline, body, icon, media, call to action) from nativeAd and
 * registers that slot with the NativeAdView, before attaching the ad and returning the wrapper.
 * nativeAd and listener are never assigned in this class, so createView depends on nativeAd being
 * set elsewhere first. Load failures for this ad are reported through an AdmobBannerListener of
 * kind 1, which calls this object's callback.
 */
package ads.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ad.mediation.loader.NativeAdWrapper;

import nativead.NativeViewHolder;

import callback.ResultCallback;

import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import adinstance.ViewFactory;

import config.NativeAdConfig;

public final class AdmobNativeAd implements ViewFactory, MuteThisAdListener {
    public NativeAdWrapper listener;
    public NativeAd nativeAd;

    public final ResultCallback callback;

    /**
     * The config argument is accepted but not stored.
     */
    public AdmobNativeAd(NativeAdConfig nativeAdConfig, ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final View createView(NativeViewHolder nativeViewHolder) {
        // The root view's context is used to build both the NativeAdView and the AdMob MediaView.
        Context context = ((View) nativeViewHolder.rootView).getContext();
        // A view can have only one parent, so the root is removed from its current parent first;
        // otherwise addView would throw IllegalStateException.
        if (((View) nativeViewHolder.rootView).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) nativeViewHolder.rootView).getParent()).removeView((View) nativeViewHolder.rootView);
        }
        NativeAdView nativeAdView = new NativeAdView(context);
        nativeAdView.addView((View) nativeViewHolder.rootView);
        TextView headlineView = (TextView) nativeViewHolder.titleView;
        if (headlineView != null) {
            headlineView.setText(this.nativeAd.getHeadline());
            nativeAdView.setHeadlineView((TextView) nativeViewHolder.titleView);
        }
        TextView bodyView = (TextView) nativeViewHolder.bodyView;
        if (bodyView != null) {
            bodyView.setText(this.nativeAd.getBody());
            nativeAdView.setBodyView((TextView) nativeViewHolder.bodyView);
        }
        View iconView = (MediaView) nativeViewHolder.iconView;
        if (iconView != null) {
            // When there is no icon image the slot is hidden with GONE and not registered, so it
            // takes no layout space.
            if (this.nativeAd.getIcon() != null) {
                iconView.setVisibility(View.VISIBLE);
                ((MediaView) nativeViewHolder.iconView).setMediaDrawable(this.nativeAd.getIcon().getDrawable());
                nativeAdView.setIconView((MediaView) nativeViewHolder.iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
        ViewGroup mediaContainer = (MediaView) nativeViewHolder.mediaView;
        if (mediaContainer != null) {
            // Clearing the container first keeps repeated createView calls from stacking several
            // AdMob media views inside it.
            mediaContainer.removeAllViews();
            com.google.android.gms.ads.nativead.MediaView mediaView = new com.google.android.gms.ads.nativead.MediaView(context);
            ((MediaView) nativeViewHolder.mediaView).addView(mediaView);
            nativeAdView.setMediaView(mediaView);
        }
        Button button = (Button) nativeViewHolder.callToActionView;
        if (button != null) {
            button.setText(this.nativeAd.getCallToAction());
            nativeAdView.setCallToActionView((Button) nativeViewHolder.callToActionView);
        }
        // Registered before setNativeAd so that mute events reach onAdMuted.
        this.nativeAd.setMuteThisAdListener(this);
        // Runs last, after every present asset view has been assigned to the NativeAdView.
        nativeAdView.setNativeAd(this.nativeAd);
        return nativeAdView;
    }

    @Override
    public final void onAdMuted() {
        NativeAdWrapper nativeListener = this.listener;
        if (nativeListener != null) {
            nativeListener.getClass();
        }
    }
}
