/*
 * Binds the single AppResult received by onAdsLoaded into the slots of a NativeViewHolder and
 * returns the holder's root view. createView leaves the root untouched when its Activity is
 * destroyed or finishing, detaches it from any current parent, fills each slot that exists, and
 * gives every filled slot a RewardClickListener carrying the ad's click URL and package name. A
 * ViewVisibilityListener on the root sends the show report once the view first appears. ad is read
 * without a null check, so onAdsLoaded must run before createView.
 */
package ads.inhouse;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.common.InHouseAd;
import ads.reward.RewardClickListener;
import config.NativeAdConfig;
import app.model3.AppResult;
import adinstance.ViewFactory;
import nativead.NativeViewHolder;
import callback.ResultCallback;

import com.bumptech.glide.Glide;
import com.garterix.ads.mediation.adapter.ui.MediaView;

import java.util.ArrayList;
import java.util.Iterator;


public final class NativeAdViewFactory implements ViewFactory, InHouseAd {

    public final ResultCallback adRequest;

    public AppResult ad;

    public NativeAdViewFactory(NativeAdConfig adRequest, ResultCallback loader) {
        this.adRequest = loader;
    }

    @Override
    public final View createView(NativeViewHolder loader) {
        Context context = ((View) loader.rootView).getContext();

        // A context that is not an Activity is treated as alive and the view is bound.
        boolean isActivityDestroyed = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isActivityDestroyed = activity.isDestroyed() || activity.isFinishing();
        }
        // The root comes back unbound, with no text, images or click handlers.
        if (isActivityDestroyed) {
            return (View) loader.rootView;
        }

        // Detaching lets the caller add the returned root to a new container; Android throws
        // IllegalStateException when adding a view that still has a parent.
        if (((View) loader.rootView).getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) ((View) loader.rootView).getParent();
            parent.removeView((View) loader.rootView);
        }

        // Only slots present in the holder and actually filled are collected, so absent slots
        // never get click handlers.
        ArrayList<View> clickableViews = new ArrayList<>();

        if (loader.titleView != null) {
            ((TextView) loader.titleView).setText(ad.title);

            clickableViews.add((TextView) loader.titleView);
        }
        if (loader.bodyView != null) {
            ((TextView) loader.bodyView).setText(ad.description);

            clickableViews.add((TextView) loader.bodyView);
        }
        if (loader.iconView != null) {
            // An icon slot whose URL is null is hidden with GONE and left out of the clickable
            // views.
            if (ad.iconUrl != null) {
                ((MediaView) loader.iconView).setVisibility(View.VISIBLE);

                ImageView imageView = ((MediaView) loader.iconView).createImageView();
                Glide.with(imageView).load(ad.iconUrl).fitCenter().into(imageView);

                clickableViews.add((MediaView) loader.iconView);
            } else {
                ((MediaView) loader.iconView).setVisibility(View.GONE);
            }
        }
        if (loader.mediaView != null) {
            ((MediaView) loader.mediaView).setVisibility(View.VISIBLE);

            // A new in-house media view, built on the root's context and given the whole ad, is
            // placed inside the holder's media slot.
            com.garterix.inhouse.ui.nativead.MediaView mediaView = new com.garterix.inhouse.ui.nativead.MediaView(context);
            mediaView.setNativeAd(ad);

            ((MediaView) loader.mediaView).setMediaView(mediaView);

            clickableViews.add((MediaView) loader.mediaView);
        }
        if (loader.callToActionView != null) {
            ((Button) loader.callToActionView).setText(ad.callToAction);

            clickableViews.add((Button) loader.callToActionView);
        }

        String clickUrl = ad.clickUrl;
        // Each clickable view gets its own listener, all with kind 3 and the same click URL and
        // package name.
        Iterator<View> iterator = clickableViews.iterator();

        while (iterator.hasNext()) {
            View displayer = iterator.next();

            String packageName = ad.packageName;
            displayer.setOnClickListener(new RewardClickListener(3, clickUrl, packageName));
        }

        // Each createView call adds another layout listener; each one removes itself after its
        // single report.
        String showReportUrl = ad.showReportUrl;

        ((View) loader.rootView).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewVisibilityListener(loader, showReportUrl));

        return (View) loader.rootView;
    }

    @Override
    public final void onAdsLoaded(java.util.List ads) {
        ad = (AppResult) ads.get(0);
        // Unlike the other in-house ads, the value returned by onSuccess is not kept.
        adRequest.onSuccess(this);
    }

    @Override
    public final void onAdsFailed(String message) {
        adRequest.onError(new v4.AdError2(message));
    }
}
