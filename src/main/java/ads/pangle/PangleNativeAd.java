/*
 * Binds a loaded Pangle native ad into a caller-supplied layout described by a NativeViewHolder
 * and registers it for interaction. createView detaches the root view from its parent and fills
 * each present slot from the ad's PAGNativeAdData, collecting the views that should respond to
 * clicks. It then puts Pangle's ad logo into the advertiser view and calls
 * registerViewForInteraction on the root with this object as listener. Unlike the AdMob adapter,
 * it returns the holder's own root view instead of wrapping it. A load stores the ad and keeps the
 * NativeAdWrapper from onSuccess; click, dismiss and show events are received but only
 * null-checked.
 */
package ads.pangle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.mediation.loader.NativeAdWrapper;

import app.risk.StringUtils;

import nativead.NativeViewHolder;

import callback.ResultCallback;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.garterix.ads.mediation.adapter.ui.AdvertiserView;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import java.util.ArrayList;

import adinstance.ViewFactory;

import config.NativeAdConfig;

import v4.AdError2;

public final class PangleNativeAd implements ViewFactory, PAGNativeAdLoadListener, PAGNativeAdInteractionListener {
    public NativeAdWrapper listener;
    public PAGNativeAd nativeAd;

    public final ResultCallback callback;

    /**
     * The config argument is accepted but not stored.
     */
    public PangleNativeAd(NativeAdConfig nativeAdConfig, ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final View createView(NativeViewHolder nativeViewHolder) {
        // The root is detached here and returned as is, so the caller can add it to a new parent
        // without it already having one.
        if (((View) nativeViewHolder.rootView).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) nativeViewHolder.rootView).getParent()).removeView((View) nativeViewHolder.rootView);
        }
        // Requires a prior onAdLoaded, since nativeAd is read here.
        PAGNativeAdData nativeAdData = this.nativeAd.getNativeAdData();
        // clickViews collects every slot meant to react to clicks, while creativeViews ends up
        // holding only the call-to-action button.
        ArrayList clickViews = new ArrayList();
        ArrayList creativeViews = new ArrayList();
        TextView headlineView = (TextView) nativeViewHolder.titleView;
        if (headlineView != null) {
            headlineView.setText(nativeAdData.getTitle());
            clickViews.add((TextView) nativeViewHolder.titleView);
        }
        TextView bodyView = (TextView) nativeViewHolder.bodyView;
        if (bodyView != null) {
            // The body is filled but not added to clickViews, so it is not a click target.
            bodyView.setText(nativeAdData.getDescription());
        }
        View iconView = (MediaView) nativeViewHolder.iconView;
        if (iconView != null) {
            PAGImageItem icon = nativeAdData.getIcon();
            // The icon is hidden with INVISIBLE, which keeps its layout space, unlike the AdMob
            // adapter's GONE. It is shown and made clickable only when an image URL exists.
            if (icon == null || icon.getImageUrl() == null) {
                iconView.setVisibility(View.INVISIBLE);
            } else {
                ((MediaView) nativeViewHolder.iconView).setMediaUrl(icon.getImageUrl());
                ((MediaView) nativeViewHolder.iconView).setVisibility(View.VISIBLE);
                clickViews.add((MediaView) nativeViewHolder.iconView);
            }
        }
        // The Pangle media view is handed to the holder's container, which is not added to either
        // click list.
        if (((MediaView) nativeViewHolder.mediaView) != null) {
            ((MediaView) nativeViewHolder.mediaView).setMediaView(nativeAdData.getMediaView());
        }
        Button button = (Button) nativeViewHolder.callToActionView;
        if (button != null) {
            // An empty or null button text falls back to "Download".
            button.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? "Download" : nativeAdData.getButtonText());
            clickViews.add((Button) nativeViewHolder.callToActionView);
            // The call-to-action button is the only view placed in both lists.
            creativeViews.add((Button) nativeViewHolder.callToActionView);
        }
        if (((AdvertiserView) nativeViewHolder.advertiserView) != null) {
            View adLogoView = nativeAdData.getAdLogoView();
            // -1 by -1 is MATCH_PARENT in both directions, so the logo fills the ad choices
            // container.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            AdvertiserView advertiserView = (AdvertiserView) nativeViewHolder.advertiserView;
            // Clearing first keeps repeated createView calls from stacking logos, and the logo is
            // inserted at index 0.
            advertiserView.adChoicesContainer.removeAllViews();
            advertiserView.adChoicesContainer.addView(adLogoView, 0, layoutParams);
            ((AdvertiserView) nativeViewHolder.advertiserView).setSponsoredLabel(null);
        }
        // Runs after every slot is filled so both lists are complete; this object becomes the
        // interaction listener for onAdShowed, onAdClicked and onAdDismissed.
        this.nativeAd.registerViewForInteraction((ViewGroup) nativeViewHolder.rootView, clickViews, creativeViews, null, this);
        return (View) nativeViewHolder.rootView;
    }

    @Override
    public final void onAdClicked() {
        NativeAdWrapper nativeListener = this.listener;
        if (nativeListener != null) {
            nativeListener.getClass();
        }
    }

    @Override
    public final void onAdDismissed() {
        NativeAdWrapper nativeListener = this.listener;
        if (nativeListener != null) {
            nativeListener.getClass();
        }
    }

    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        this.nativeAd = ad;
        // listener is null until this assignment, which is why the event handlers check it.
        this.listener = (NativeAdWrapper) this.callback.onSuccess(this);
    }

    @Override
    public final void onAdShowed() {
        NativeAdWrapper nativeListener = this.listener;
        if (nativeListener != null) {
            nativeListener.getClass();
        }
    }

    @Override
    public final void onError(int i, String str) {
        // Load failures arrive as a code and a message, and both are passed with the "[" and "] :
        // " separators into the error text.
        this.callback.onError(new AdError2(StringUtils.appendIntStrings("[", i, "] : ", str)));
    }
}
