/*
 * Adapts the Pangle (PAG) SDK to the NetworkAdapter contract. Initialization needs a non-empty
 * appId and goes through a shared PangleInitListener that queues callers while the SDK starts. The
 * app-open, banner, interstitial and native loads each wrap their request and callback in a
 * per-format object that serves as the SDK load listener. Each first checks the placement ID, and
 * an empty or null one is reported as an error without calling the SDK. Only the banner wrapper is
 * kept, in bannerAd.
 */
package com.garterix.ads.mediation.pangle;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.AppOpenAdRequest;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import app.debug.EnumNames;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.pangle.PangleAppOpenAd;
import ads.pangle.PangleBannerAd;
import ads.pangle.PangleInterstitialAd;
import ads.pangle.PangleNativeAd;

import pangleinit.PangleInitListener;
import pangleinit.PangleListenerHolder;

import v4.AdError2;

public class PangleAdapter extends NetworkAdapter {
    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback initCallback) {
        // A single listener shared across instances holds the initializing and initialized flags
        // and the queue of pending callbacks.
        if (PangleInitListener.instance == null) {
            PangleInitListener.instance = new PangleInitListener();
        }
        PangleInitListener initListener = PangleInitListener.instance;
        PangleListenerHolder pangleListenerHolder = new PangleListenerHolder(initCallback);
        String appId = initConfig.extras.getString("appId");
        // Both a null and an empty appId fail here.
        if (TextUtils.isEmpty(appId)) {
            ((AdError2) initCallback).onInitFailed("Failed to initialize Pangle SDK. Missing or invalid App ID.");
        } else {
            boolean initializing = initListener.initializing;
            ArrayList callbacks = initListener.callbacks;
            if (initializing) {
                callbacks.add(pangleListenerHolder);
            } else if (initListener.initialized) {
                ((AdError2) initCallback).onInitSuccess();
            } else {
                // Set before PAGSdk.init so that calls arriving during startup queue their holder
                // instead of starting again.
                initListener.initializing = true;
                callbacks.add(pangleListenerHolder);
                // The config carries the appId and a fixed app icon resource ID. The shared
                // listener receives the init result.
                PAGSdk.init(context, new PAGConfig.Builder().appId(appId).appIcon(2131755032).build(), initListener);
            }
        }
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdRequest appOpenAdRequest, @NonNull ResultCallback resultCallback) {
        PangleAppOpenAd pangleAppOpenAd = new PangleAppOpenAd(appOpenAdRequest, resultCallback);
        // The placement ID is read back from the request held by the wrapper, and errors go
        // through the wrapper's callback.
        String str = (String) pangleAppOpenAd.request.placementId;
        if (TextUtils.isEmpty(str)) {
            AdError2 error = new AdError2("Failed to load AppOpenAd ad from Pangle. Missing or invalid Placement ID.");
            pangleAppOpenAd.callback.onError(error);
        } else {
            PAGAppOpenRequest request = new PAGAppOpenRequest();
            // Gives the app-open load a 5000 ms timeout. The other formats use default requests.
            request.setTimeout(5000);
            PAGAppOpenAd.loadAd(str, request, pangleAppOpenAd);
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig bannerAdConfig, @NonNull ResultCallback resultCallback) {
        PangleBannerAd pangleBannerAd = new PangleBannerAd(bannerAdConfig, resultCallback);
        String str = (String) bannerAdConfig.placementId;
        if (TextUtils.isEmpty(str)) {
            EnumNames.reportError("Failed to load banner ad from Pangle. Missing or invalid Placement ID.", resultCallback);
        } else {
            Context context = (Context) bannerAdConfig.context;
            AdSize2 adSize2 = bannerAdConfig.adSize;
            PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
            // Checked from largest to smallest: 728x90 or more gives 728x90; 320x250 gives
            // 300x250; 728x50 falls through to the default 320x50.
            if (adSize2.getWidth(context) >= 728 && adSize2.getHeight(context) >= 90) {
                bannerSize = PAGBannerSize.BANNER_W_728_H_90;
            } else if (adSize2.getWidth(context) >= 300 && adSize2.getHeight(context) >= 250) {
                bannerSize = PAGBannerSize.BANNER_W_300_H_250;
            }
            // The wrapper is the listener for the banner load result.
            PAGBannerAd.loadAd(str, new PAGBannerRequest(bannerSize), pangleBannerAd);
        }
        // Saved on both the error and the load path.
        bannerAd = pangleBannerAd;
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig adConfig, @NonNull ResultCallback resultCallback) {
        PangleInterstitialAd pangleInterstitialAd = new PangleInterstitialAd(adConfig, resultCallback);
        String str = (String) pangleInterstitialAd.request.placementId;
        if (TextUtils.isEmpty(str)) {
            AdError2 error = new AdError2("Failed to load interstitial ad from Pangle. Missing or invalid Placement ID.");
            pangleInterstitialAd.callback.onError(error);
        } else {
            // The wrapper receives the interstitial load result. It is not stored on this adapter.
            PAGInterstitialAd.loadAd(str, new PAGInterstitialRequest(), pangleInterstitialAd);
        }
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig nativeAdConfig, @NonNull ResultCallback resultCallback) {
        PangleNativeAd pangleNativeAd = new PangleNativeAd(nativeAdConfig, resultCallback);
        String str = (String) nativeAdConfig.placementId;
        if (TextUtils.isEmpty(str)) {
            EnumNames.reportError("Failed to load NativeAd from Pangle. Missing or invalid Placement ID.", resultCallback);
        } else {
            // The native wrapper listens for the load result and is not kept on the adapter.
            PAGNativeAd.loadAd(str, new PAGNativeRequest(), pangleNativeAd);
        }
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback callback) {
        new AtomicBoolean();
        throw null;
    }
}
