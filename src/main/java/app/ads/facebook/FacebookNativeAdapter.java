/*
 * Adapts a Facebook native ad to the mediation layer's view holder. When the SDK reports a load,
 * onAdLoaded passes this factory to the result callback and keeps the wrapper it returns; errors
 * are formatted as "[code] : message" for the same callback. Later, createView takes the holder's
 * root view and wraps it in a NativeAdLayout. It then fills the holder's slots from nativeAd and
 * registers the layout for interaction. nativeAd must be set before createView runs, because the
 * final registration always uses it.
 */
package app.ads.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import nativead.NativeViewHolder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.garterix.ads.mediation.adapter.ui.AdvertiserView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

import ad.mediation.loader.NativeAdWrapper;

import adinstance.ViewFactory;

import callback.ResultCallback;

import config.NativeAdConfig;

import v4.AdError2;

public final class FacebookNativeAdapter implements ViewFactory, NativeAdListener {

    public final ResultCallback callback;

    public NativeAdWrapper listener;
    public NativeAd nativeAd;

    public FacebookNativeAdapter(NativeAdConfig config, ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Each holder slot is optional: a null slot is skipped and left out of the clickable list, so
     * a holder with only a title registers just that view for clicks.
     */
    private View inflateAdView(NativeViewHolder vh, View nativeView) {
        Context context = nativeView.getContext();
        // Detach the ad view from its current parent before wrapping it
        if (nativeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
        }
        // The layout is the returned root and is also given to AdOptionsView and
        // registerViewForInteraction, so it wraps the ad view before those calls use it.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        nativeAdLayout.addView(nativeView);

        final AdvertiserView advertiserView;
        final TextView titleView, bodyView;
        final Button callToActionView;
        final MediaView mediaView, iconMediaView;

        // These casts require each slot to hold exactly these widget types; any other view type
        // throws ClassCastException here.
        advertiserView = (AdvertiserView) vh.advertiserView;
        titleView = (TextView) vh.titleView;
        bodyView = (TextView) vh.bodyView;
        callToActionView = (Button) vh.callToActionView;
        mediaView = (MediaView) vh.mediaView;
        iconMediaView = (MediaView) vh.iconView;

        if (advertiserView != null) {
            // Add the AdOptionsView
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
            advertiserView.setAdChoicesView(adOptionsView);
            advertiserView.setSponsoredLabel(nativeAd.getSponsoredTranslation());
        }

        List<View> clickableViews = new ArrayList<>();
        if (titleView != null) {
            // The title slot shows the advertiser name.
            titleView.setText(nativeAd.getAdvertiserName());
            clickableViews.add(titleView);
        }
        if (bodyView != null) {
            bodyView.setText(nativeAd.getAdBodyText());
            clickableViews.add(bodyView);
        }
        if (callToActionView != null) {
            // INVISIBLE keeps the button's space in the layout when there is no call to action;
            // its text is set either way.
            callToActionView.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionView.setText(nativeAd.getAdCallToAction());
            clickableViews.add(callToActionView);
        }

        // These stay null when the holder has no matching slot, and are passed to registration as
        // null in that case.
        com.facebook.ads.MediaView fbMediaView = null;
        com.facebook.ads.MediaView fbIconMediaView = null;

        if (mediaView != null) {
            // A new SDK MediaView is created on every call and placed inside the holder's
            // MediaView container.
            fbMediaView = new com.facebook.ads.MediaView(context);
            mediaView.setMediaView(fbMediaView);
        }

        if (iconMediaView != null) {
            fbIconMediaView = new com.facebook.ads.MediaView(context);
            iconMediaView.setMediaView(fbIconMediaView);
        }

        // Register the title, body and CTA views to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdLayout, fbMediaView, fbIconMediaView, clickableViews);
        return nativeAdLayout;
    }

    @Override
    public View createView(NativeViewHolder holder) {
        // rootView is detached from any parent and placed inside the returned layout, so the
        // caller adds that layout rather than rootView.
        return inflateAdView(holder, (View) holder.rootView);
    }

    // FacebookAd Listener
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast is unconditional, so the callback must return a NativeAdWrapper or this throws.
        listener = (NativeAdWrapper) callback.onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String msg = "[" + adError.getErrorCode() + "] : " + adError.getErrorMessage();
        AdError2 error = new AdError2(msg);
        callback.onError(error);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
