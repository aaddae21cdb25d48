/*
 * Connects the shared mediation layer to the Google Mobile Ads SDK. initialize starts MobileAds
 * once through the AdmobSdkHelper singleton, whose isInitializing and isInitialized flags and
 * initCallbacks list are shared by every initialize call. The banner, interstitial, native and
 * app-open loaders each build a wrapper around the request and callback, check the placement ID,
 * and give an AdRequest from AdmobSdkHelper.buildAdRequest to the matching SDK loader. Load
 * results arrive on those wrappers, or on listeners built around them, which the SDK receives as
 * listeners or load callbacks. Only banners are kept, in the inherited bannerAd field.
 */
package com.garterix.ads.mediation.admob;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adapter.AdSize2;

import ads.admob.AdmobAppOpenLoader;
import ads.admob.AdmobBannerListener;
import ads.admob.AdmobBannerAd;
import ads.admob.AdmobInterstitialLoader;
import ads.admob.AdmobNativeAd;
import ads.admob.AdmobRewardedLoader;

import admobinit.AdmobInitCallbackWrapper;
import admobinit.AdmobSdkHelper;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.AppOpenAdRequest;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import v4.AdError2;

import app.debug.EnumNames;

import listeners.NativeAdLoadedListener;

import request.AdRequestInfo;

import java.util.ArrayList;

public class AdmobAdapter extends NetworkAdapter {

    public static final String TAG = "AdmobAdapter";

    /**
     * Merges overlapping initialize calls into one SDK start. While a start is running, the
     * callback is queued. Once the helper reports isInitialized, success is given at once without
     * touching the SDK. Otherwise this call starts the SDK itself.
     */
    @Override
    public void initialize(
            @NonNull final Context context,
            @NonNull final InitConfig adInitConfig,
            @NonNull final InitCallback callback
    ) {
        // The helper is created on first use and reused after that, so each call sees the flags
        // and queue left by earlier calls.
        if (AdmobSdkHelper.instance == null) {
            AdmobSdkHelper.instance = new AdmobSdkHelper();
        }
        AdmobSdkHelper helper = AdmobSdkHelper.instance;
        // Only the wrapper is ever queued; the immediate-success branch below skips it and calls
        // the callback directly.
        AdmobInitCallbackWrapper wrapper = new AdmobInitCallbackWrapper(callback);
        boolean isInitializing = helper.isInitializing;
        ArrayList initCallbacks = helper.initCallbacks;
        if (isInitializing) {
            initCallbacks.add(wrapper);
        } else if (helper.isInitialized) {
            ((AdError2) callback).onInitSuccess();
        } else {
            // The flag is raised and this caller is queued before MobileAds.initialize runs, so an
            // initialize call that arrives before completion is queued instead of starting the SDK
            // again.
            helper.isInitializing = true;
            initCallbacks.add(wrapper);
            try {
                // The helper is passed as the completion listener, so the end of startup is
                // reported to it and not to this method.
                MobileAds.initialize(context, helper);
            } catch (Throwable e) {
                // If MobileAds.initialize throws, both flags are reset so that a later initialize
                // call can start over.
                helper.isInitializing = false;
                helper.isInitialized = false;
                // Every queued wrapper gets onInitFailure with the exception message, which may be
                // null, including the one added just above for this call.
                for (AdmobInitCallbackWrapper pending : (ArrayList<AdmobInitCallbackWrapper>) initCallbacks) {
                    String message = e.getMessage();
                    ((AdError2) pending.callback).onInitFailure(message);
                }
                // Clearing the queue stops these callbacks from being notified again by a later
                // attempt.
                initCallbacks.clear();
            }
        }
    }

    /**
     * Validates the placement ID, creates an AdView sized from config.adSize, registers the
     * wrapper as its AdListener and starts the load. The wrapper is stored in bannerAd on every
     * path, even when the request is rejected or the view can't be built.
     */
    @Override
    public void loadBannerAd(
            @NonNull final BannerAdConfig adRequest,
            @NonNull final ResultCallback callback
    ) {
        AdmobBannerAd admobBannerAd = new AdmobBannerAd(adRequest, callback);
        BannerAdConfig config = admobBannerAd.request;
        Object context = config.context;
        String adUnitId = (String) config.placementId;
        boolean empty = TextUtils.isEmpty(adUnitId);
        ResultCallback resultCallback = admobBannerAd.callback;
        // A null or empty placement ID fails through EnumNames.reportError before any view exists.
        if (empty) {
            EnumNames.reportError("Failed to request ad. PlacementID is null or empty.", resultCallback);
        } else {
            AdView view;
            // View construction is guarded, so a failure reaches the callback as an AdError2
            // instead of propagating. The wrapper is still kept in bannerAd before the early
            // return.
            try {
                view = admobBannerAd.adView = new AdView((Context) context);
            } catch (Exception e) {
                resultCallback.onError(new AdError2(androidx.datastore.preferences.protobuf.a_2.f(e,
                        new StringBuilder("Failed to create banner ad: "))));
                bannerAd = admobBannerAd;
                return;
            }
            view.setAdUnitId(adUnitId);
            BaseAdView adView = admobBannerAd.adView;
            Context viewContext = (Context) context;
            // For example, width 320 with height -2 gives an inline adaptive banner 320 wide.
            // Width 0 with height -2, or any other height, falls back to a fixed AdSize whose
            // width and height getWidth and getHeight resolve against the context.
            AdSize2 adSize = config.adSize;
            int width = adSize.width;
            // a positive width with height -2 requests an inline adaptive banner
            adView.setAdSize(width > 0 && adSize.height == -2
                    ? AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(viewContext, width)
                    : new AdSize(adSize.getWidth(viewContext), adSize.getHeight(viewContext)));
            // The listener is attached before loadAd, so the wrapper gets every load event for
            // this request.
            admobBannerAd.adView.setAdListener(admobBannerAd);
            admobBannerAd.adView.loadAd(AdmobSdkHelper.buildAdRequest(config));
        }
        bannerAd = admobBannerAd;
    }

    /**
     * After the ID check, InterstitialAd.load runs with the loader as its load callback, so the
     * result arrives later on the loader. The adapter keeps nothing.
     */
    @Override
    public void loadInterstitialAd(
            @NonNull final AdConfig adRequest,
            @NonNull final ResultCallback callback
    ) {
        AdmobInterstitialLoader loader = new AdmobInterstitialLoader(adRequest, callback);
        AdRequestInfo request = loader.request;
        String adUnitId = (String) request.placementId;
        // A null or empty ID is reported as an AdError2 on the loader's callback, and no request
        // is sent.
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. AdUnitId is null or empty");
            loader.callback.onError(error);
        } else {
            AdRequest adMobRequest = AdmobSdkHelper.buildAdRequest(request);
            InterstitialAd.load((Context) request.context, adUnitId, adMobRequest, loader);
        }
    }

    /**
     * Builds a single-use AdLoader whose native-ad listener and ad listener both wrap the same
     * AdmobNativeAd, uses default NativeAdOptions, and loads with an AdRequest from the helper.
     */
    @Override
    public void loadNativeAd(
            @NonNull final NativeAdConfig adRequest,
            @NonNull final ResultCallback callback
    ) {
        AdmobNativeAd nativeAd = new AdmobNativeAd(adRequest, callback);
        String adUnitId = (String) adRequest.placementId;
        if (TextUtils.isEmpty(adUnitId)) {
            // Unlike the interstitial path, this error goes to the callback passed in and not
            // through the wrapper.
            EnumNames.reportError("Failed to request ad. AdUnitId is null or empty", callback);
        } else {
            Context context = (Context) adRequest.context;
            new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadedListener(nativeAd, 12))
                    .withAdListener(new AdmobBannerListener(nativeAd, 1))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                    .loadAd(AdmobSdkHelper.buildAdRequest(adRequest));
        }
    }

    /**
     * Works like loadInterstitialAd. Empty IDs fail on the loader's callback; otherwise
     * AppOpenAd.load starts with the loader receiving the result.
     */
    @Override
    public void loadAppOpenAd(
            @NonNull final AppOpenAdRequest adRequest,
            @NonNull final ResultCallback callback
    ) {
        AdmobAppOpenLoader loader = new AdmobAppOpenLoader(adRequest, callback);
        AdRequestInfo request = loader.request;
        String adUnitId = (String) request.placementId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. AdUnitId is null or empty");
            loader.callback.onError(error);
        } else {
            AdRequest adMobRequest = AdmobSdkHelper.buildAdRequest(request);
            AppOpenAd.load((Context) request.context, adUnitId, adMobRequest, loader);
        }
    }

    public void loadRewardedAd(
            @NonNull RewardedAdConfig adRequest,
            @NonNull ResultCallback callback
    ) {
        new AdmobRewardedLoader(callback);
        // always fails with a NullPointerException
        throw null;
    }
}
