package ads.pangle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loader.NativeAdWrapper;

import app.risk.StringUtils;

import holder.NativeViewHolder;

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

import v4.MediationAdError;

/**
 * Binds a loaded Pangle native ad into the caller's own layout. Unlike the Admob adapter, the root
 * is returned as is rather than wrapped.
 */
public final class PangleNativeAd implements ViewFactory, PAGNativeAdLoadListener, PAGNativeAdInteractionListener {
    public NativeAdWrapper listener;
    public PAGNativeAd nativeAd;

    public final ResultCallback callback;

    public PangleNativeAd(NativeAdConfig nativeAdConfig, ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * The nativeAd must be loaded first. The root must be a ViewGroup, because it is cast for
     * registration below.
     */
    @Override
    public final View createView(NativeViewHolder nativeViewHolder) {
        // The root is detached from any former parent so that the caller can add the returned view
        // again.
        if (((View) nativeViewHolder.root).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) nativeViewHolder.root).getParent()).removeView((View) nativeViewHolder.root);
        }
        PAGNativeAdData nativeAdData = this.nativeAd.getNativeAdData();
        // Headline, icon and call to action become clickable. Only the call to action is also a
        // creative view. The body is filled but never registered.
        ArrayList clickViews = new ArrayList();
        ArrayList creativeViews = new ArrayList();
        TextView headlineView = (TextView) nativeViewHolder.headline;
        if (headlineView != null) {
            headlineView.setText(nativeAdData.getTitle());
            clickViews.add((TextView) nativeViewHolder.headline);
        }
        TextView bodyView = (TextView) nativeViewHolder.body;
        if (bodyView != null) {
            bodyView.setText(nativeAdData.getDescription());
        }
        View iconView = (MediaView) nativeViewHolder.icon;
        if (iconView != null) {
            PAGImageItem icon = nativeAdData.getIcon();
            if (icon == null || icon.getImageUrl() == null) {
                // A missing icon or icon URL hides the icon with INVISIBLE (4), which keeps its
                // layout space, unlike the Admob adapter's GONE.
                iconView.setVisibility(4);
            } else {
                ((MediaView) nativeViewHolder.icon).setMediaUrl(icon.getImageUrl());
                ((MediaView) nativeViewHolder.icon).setVisibility(0);
                // The icon is clickable only when an image was set.
                clickViews.add((MediaView) nativeViewHolder.icon);
            }
        }
        if (((MediaView) nativeViewHolder.mediaContainer) != null) {
            ((MediaView) nativeViewHolder.mediaContainer).setMediaView(nativeAdData.getMediaView());
        }
        Button button = (Button) nativeViewHolder.callToAction;
        if (button != null) {
            // TextUtils.isEmpty treats null and "" alike, so both fall back to "Download".
            button.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? "Download" : nativeAdData.getButtonText());
            clickViews.add((Button) nativeViewHolder.callToAction);
            creativeViews.add((Button) nativeViewHolder.callToAction);
        }
        if (((AdvertiserView) nativeViewHolder.advertiser) != null) {
            View adLogoView = nativeAdData.getAdLogoView();
            // Both -1 values are MATCH_PARENT, so the ad logo fills the container.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            AdvertiserView advertiserView = (AdvertiserView) nativeViewHolder.advertiser;
            // The container is cleared first so that repeated createView calls never stack logos.
            // The logo is inserted at index 0.
            advertiserView.adChoicesContainer.removeAllViews();
            advertiserView.adChoicesContainer.addView(adLogoView, 0, layoutParams);
            ((AdvertiserView) nativeViewHolder.advertiser).setSponsoredLabel(null);
        }
        // Registration comes last, after every click and creative view has been collected. This
        // object receives the interaction events.
        this.nativeAd.registerViewForInteraction((ViewGroup) nativeViewHolder.root, clickViews, creativeViews, null, this);
        return (View) nativeViewHolder.root;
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
        this.callback.onError(new MediationAdError(StringUtils.appendIntStrings("[", i, "] : ", str)));
    }
}
