/*
 * Routes mediation requests to the AppLovin MAX SDK. initialize creates the SDK instance from the
 * sdkKey extra and keeps it in the AppLovinInitializer singleton, whose isInitializing flag and
 * initCallbacks queue are shared by every initialize call. Each public load method goes through
 * loadAfterInitialize. That method runs the matching WithSdk helper only when the singleton
 * already holds an SDK and otherwise reports an error, so initialize has to be called first. The
 * banner, interstitial, native and app-open helpers create a MAX ad object for the ad unit,
 * register their wrapper as its listener and start loading.
 */
package com.garterix.ads.mediation.applovin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.garterix.ads.mediation.adapter.AdSize2;

import mediation.applovin.AppLovinAppOpenAd;
import mediation.applovin.AppLovinBannerAd;
import mediation.applovin.AppLovinInterstitialAd;
import mediation.applovin.AppLovinNativeAd;

import applovininit.AppLovinCallbackWrapper;
import applovininit.AppLovinInitializer;
import applovininit.PendingInit;
import applovininit.SdkReadyCallback;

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

import request.AdRequestInfo;

import app.risk.StringUtils;

import java.util.ArrayList;

public class AppLovinAdapter extends NetworkAdapter {

    /**
     * Creates a MaxAppOpenAd for the ad unit with the given SDK and sets the AppLovinAppOpenAd
     * wrapper as its listener before loading, so load events reach the wrapper.
     */
    private static void loadAppOpenAdWithSdk(
            AppOpenAdRequest request,
            ResultCallback callback,
            AppLovinSdk sdk
    ) {
        AppLovinAppOpenAd appOpenAd = new AppLovinAppOpenAd(request, callback, sdk);
        String adUnitId = (String) request.placementId;
        // A null or empty ID fails through reportError, and no MAX object is created.
        if (TextUtils.isEmpty(adUnitId)) {
            EnumNames.reportError("Failed to request ad. adUnitId is null or empty.", callback);
        } else {
            (appOpenAd.appOpenAd = new MaxAppOpenAd(adUnitId, sdk)).setListener(appOpenAd);
            appOpenAd.appOpenAd.loadAd();
        }
    }

    /**
     * Creates a MaxAdView, gives it layout params based on the requested height, places it in a
     * new FrameLayout container held by the wrapper and starts loading. bannerAd is assigned on
     * both the error path and the success path.
     */
    private void loadBannerAdWithSdk(
            BannerAdConfig config,
            ResultCallback callback,
            AppLovinSdk sdk
    ) {
        AppLovinBannerAd banner = new AppLovinBannerAd(config, callback, sdk);
        String adUnitId = (String) config.placementId;
        if (TextUtils.isEmpty(adUnitId)) {
            EnumNames.reportError("Failed to request ad. adUnitId is null or empty.", callback);
        } else {
            Object context;
            (banner.adView = new MaxAdView(adUnitId, sdk, (Context) (context = config.context))).setListener(banner);
            Context viewContext = (Context) context;
            AdSize2 adSize = config.adSize;
            // MREC-sized slots get a 300dp wide view, others match the parent width
            int width = adSize.getHeight(viewContext) >= 250 ? banner.dpToPx(300.0F) : -1;
            // Height snaps down to one of three fixed slots. For example, a requested 100 gives
            // 90dp, 250 or more gives 250dp, and anything under 90, such as 50 or 0, gives 50dp.
            int requestedHeight = adSize.getHeight((Context) context);
            int height = requestedHeight >= 250 ? banner.dpToPx(250.0F)
                    : requestedHeight >= 90 ? banner.dpToPx(90.0F) : banner.dpToPx(50.0F);
            // The params are set before the view joins its container, so the FrameLayout lays it
            // out at the chosen size.
            banner.adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            (banner.adContainer = new FrameLayout((Context) context)).addView(banner.adView);
            banner.adView.loadAd();
        }
        bannerAd = banner;
    }

    /**
     * The MAX interstitial is built with an Activity, so the request context must be one. Any
     * other context, such as the Application, is rejected with an error before an ad object
     * exists.
     */
    public static void loadInterstitialAdWithSdk(
            AdConfig config,
            ResultCallback callback,
            AppLovinSdk sdk
    ) {
        AppLovinInterstitialAd interstitialAd = new AppLovinInterstitialAd(config, callback, sdk);
        String adUnitId = (String) config.placementId;
        if (TextUtils.isEmpty(adUnitId)) {
            EnumNames.reportError("Failed to request ad. adUnitId is null or empty.", callback);
        } else {
            Context context = (Context) config.context;
            if (!(context instanceof Activity)) {
                EnumNames.reportError("AppLovin InterstitialAd requires an Activity context to request ad.",
                        callback);
            } else {
                Activity activity = (Activity) context;
                (interstitialAd.interstitialAd = new MaxInterstitialAd(adUnitId, sdk, activity))
                        .setListener(interstitialAd);
                interstitialAd.interstitialAd.loadAd();
            }
        }
    }

    /**
     * Empty IDs are reported through the wrapper's loaderCallback instead of reportError.
     * Otherwise a MaxNativeAdLoader is created with the wrapper's own sdk reference and the
     * wrapper as its native-ad listener.
     */
    public static void loadNativeAdWithSdk(
            NativeAdConfig config,
            ResultCallback callback,
            AppLovinSdk sdk
    ) {
        AppLovinNativeAd nativeAd = new AppLovinNativeAd(config, callback, sdk);
        AdRequestInfo request = nativeAd.adParams;
        String adUnitId = (String) request.placementId;
        if (TextUtils.isEmpty(adUnitId)) {
            AdError2 error = new AdError2("Failed to request ad. adUnitId is null or empty.");
            nativeAd.loaderCallback.onError(error);
        } else {
            Context context = (Context) request.context;
            AppLovinSdk appLovinSdk = nativeAd.sdk;
            (nativeAd.nativeAdLoader = new MaxNativeAdLoader(adUnitId, appLovinSdk, context))
                    .setNativeAdListener(nativeAd);
            nativeAd.nativeAdLoader.loadAd();
        }
    }

    public static void loadRewardedAdWithSdk(
            RewardedAdConfig adRequest,
            ResultCallback callback,
            AppLovinSdk sdk
    ) {
        // always fails with a NullPointerException
        throw null;
    }

    /**
     * Runs readyCallback synchronously when the shared initializer already holds an SDK, and
     * otherwise reports the not-initialized error to callback. A request is never queued to wait
     * for a running initialization.
     */
    private void loadAfterInitialize(
            @NonNull final ResultCallback callback,
            @NonNull final SdkReadyCallback readyCallback
    ) {
        // The initializer is created on demand here as well, so a load before any initialize finds
        // a fresh instance with no SDK and takes the error branch.
        if (AppLovinInitializer.instance == null) {
            AppLovinInitializer.instance = new AppLovinInitializer();
        }
        AppLovinSdk sdk = AppLovinInitializer.instance.sdk;
        // initialize assigns sdk as soon as AppLovinSdk.getInstance returns, before initializeSdk
        // reports completion. A load issued after that point therefore goes ahead even while
        // startup is still running.
        if (sdk != null) {
            readyCallback.onReady(sdk);
        } else {
            EnumNames.reportError("AppLovin SDK not initialize!", callback);
        }
    }

    /**
     * Fails at once, without queuing, when the sdkKey extra is null or empty. Otherwise it queues
     * behind a running start, gives an existing SDK straight to the wrapper's onReady, or starts
     * the SDK.
     */
    @Override
    public void initialize(
            @NonNull final Context context,
            @NonNull final InitConfig adInitConfig,
            @NonNull final InitCallback callback
    ) {
        if (AppLovinInitializer.instance == null) {
            AppLovinInitializer.instance = new AppLovinInitializer();
        }
        AppLovinInitializer initializer = AppLovinInitializer.instance;
        AppLovinCallbackWrapper wrapper = new AppLovinCallbackWrapper(callback);
        String sdkKey = adInitConfig.extras.getString("sdkKey");
        if (TextUtils.isEmpty(sdkKey)) {
            ((AdError2) callback).onInitFailure("Failed to initialize AppLovin SDK. Missing or invalid Sdk Key.");
        } else {
            boolean isInitializing = initializer.isInitializing;
            ArrayList initCallbacks = initializer.initCallbacks;
            if (isInitializing) {
                initCallbacks.add(wrapper);
            } else {
                AppLovinSdk sdk = initializer.sdk;
                if (sdk != null) {
                    // An SDK that already exists is delivered through the wrapper's onReady, not
                    // through a direct success call on the callback.
                    wrapper.onReady(sdk);
                } else {
                    // The flag and queue are set before getInstance, so an initialize call made
                    // before completion is queued instead of creating another instance.
                    initializer.isInitializing = true;
                    initCallbacks.add(wrapper);
                    // The SDK is created with settings built from the context, marked with the max
                    // mediation provider, and started with the initializer as its initialization
                    // listener, where completion is reported.
                    try {
                        (initializer.sdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(context), context))
                                .setMediationProvider("max");
                        initializer.sdk.initializeSdk(initializer);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = e.getMessage();
                        // isInitializing is cleared so a later call can retry. Every queued
                        // wrapper, this call's included, then gets onInitFailure with the
                        // exception message after the fixed prefix.
                        initializer.isInitializing = false;
                        for (PendingInit pending : (ArrayList<PendingInit>) initCallbacks) {
                            String error = StringUtils.concat("AppLovin SDK initialize fail = ", message);
                            AppLovinCallbackWrapper pendingWrapper = (AppLovinCallbackWrapper) pending;
                            ((AdError2) pendingWrapper.callback).onInitFailure(error);
                        }
                        // Emptying the queue stops these callbacks from being failed again by a
                        // later attempt.
                        initCallbacks.clear();
                    }
                }
            }
        }
    }

    /**
     * Each public loader hands a lambda to loadAfterInitialize, so the format-specific work runs
     * only once an SDK exists and receives that SDK as its argument.
     */
    @Override
    public void loadBannerAd(
            @NonNull final BannerAdConfig config,
            @NonNull final ResultCallback callback
    ) {
        loadAfterInitialize(callback, sdk -> {
            loadBannerAdWithSdk(config, callback, sdk);
        });
    }

    @Override
    public void loadInterstitialAd(
            @NonNull final AdConfig config,
            @NonNull final ResultCallback callback
    ) {
        loadAfterInitialize(callback, sdk -> {
            loadInterstitialAdWithSdk(config, callback, sdk);
        });
    }

    @Override
    public void loadNativeAd(
            @NonNull final NativeAdConfig config,
            @NonNull final ResultCallback callback
    ) {
        loadAfterInitialize(callback, sdk -> {
            loadNativeAdWithSdk(config, callback, sdk);
        });
    }

    @Override
    public void loadAppOpenAd(
            @NonNull final AppOpenAdRequest request,
            @NonNull final ResultCallback callback
    ) {
        loadAfterInitialize(callback, sdk -> {
            loadAppOpenAdWithSdk(request, callback, sdk);
        });
    }

    public void loadRewardedAd(
            @NonNull RewardedAdConfig adRequest,
            @NonNull ResultCallback callback
    ) {
        // Routed like the other formats, so with no SDK it reports the initialization error before
        // loadRewardedAdWithSdk is reached.
        loadAfterInitialize(callback, sdk -> {
            loadRewardedAdWithSdk(adRequest, callback, sdk);
        });
    }
}
