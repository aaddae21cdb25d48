package ads.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import loader.NativeAdWrapper;

import holder.NativeViewHolder;

import callback.ResultCallback;

import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import adinstance.ViewFactory;

import config.NativeAdConfig;

/**
 * Binds a loaded Google native ad into the caller's layout by wrapping the root in a NativeAdView.
 * The nativeAd must be set before createView.
 */
public final class AdmobNativeAd implements ViewFactory, MuteThisAdListener {
    public NativeAdWrapper listener;
    public NativeAd nativeAd;

    public final ResultCallback callback;

    public AdmobNativeAd(NativeAdConfig nativeAdConfig, ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final View createView(NativeViewHolder nativeViewHolder) {
        Context context = ((View) nativeViewHolder.root).getContext();
        // A view can have only one parent, so the root is detached first. Otherwise addView below
        // would throw IllegalStateException.
        if (((View) nativeViewHolder.root).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) nativeViewHolder.root).getParent()).removeView((View) nativeViewHolder.root);
        }
        NativeAdView nativeAdView = new NativeAdView(context);
        nativeAdView.addView((View) nativeViewHolder.root);
        // Every slot in the holder is optional. A null slot is simply neither filled nor
        // registered.
        TextView headlineView = (TextView) nativeViewHolder.headline;
        if (headlineView != null) {
            headlineView.setText(this.nativeAd.getHeadline());
            nativeAdView.setHeadlineView((TextView) nativeViewHolder.headline);
        }
        TextView bodyView = (TextView) nativeViewHolder.body;
        if (bodyView != null) {
            bodyView.setText(this.nativeAd.getBody());
            nativeAdView.setBodyView((TextView) nativeViewHolder.body);
        }
        View iconView = (MediaView) nativeViewHolder.icon;
        // The icon is registered only when the ad has one. Otherwise it is hidden with GONE (8),
        // which frees its layout space.
        if (iconView != null) {
            if (this.nativeAd.getIcon() != null) {
                iconView.setVisibility(0);
                ((MediaView) nativeViewHolder.icon).setMediaDrawable(this.nativeAd.getIcon().getDrawable());
                nativeAdView.setIconView((MediaView) nativeViewHolder.icon);
            } else {
                iconView.setVisibility(8);
            }
        }
        ViewGroup mediaContainer = (MediaView) nativeViewHolder.mediaContainer;
        if (mediaContainer != null) {
            // Clears any media view left by an earlier createView before adding a fresh one for
            // this ad.
            mediaContainer.removeAllViews();
            com.google.android.gms.ads.nativead.MediaView mediaView = new com.google.android.gms.ads.nativead.MediaView(context);
            ((MediaView) nativeViewHolder.mediaContainer).addView(mediaView);
            nativeAdView.setMediaView(mediaView);
        }
        Button button = (Button) nativeViewHolder.callToAction;
        if (button != null) {
            button.setText(this.nativeAd.getCallToAction());
            nativeAdView.setCallToActionView((Button) nativeViewHolder.callToAction);
        }
        // The listeners and asset views are attached before setNativeAd, which binds the ad to the
        // views registered so far.
        this.nativeAd.setMuteThisAdListener(this);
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
