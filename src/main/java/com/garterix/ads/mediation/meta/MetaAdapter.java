/*
 * Adapts the Audience Network SDK to the NetworkAdapter contract. Initialization goes through one
 * shared SdkInitListener: the first caller starts the SDK, callers that arrive while it is
 * starting are queued, and callers that arrive after it has finished succeed at once. Each load
 * method builds a per-request wrapper from the config and callback, checks the placement ID,
 * creates the SDK ad object and starts its load with the wrapper as listener. Only banner wrappers
 * are kept, in bannerAd, so that destroy can release the most recent one.
 */
package com.garterix.ads.mediation.meta;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import adinstance.AdHolder;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import app.debug.EnumNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.facebook.FacebookBannerAdapter;
import metaads.FacebookInterstitialAdapter;
import app.ads.facebook.FacebookNativeAdapter;

import app.ads.init.ListenerHolder;
import app.ads.init.SdkInitListener;

import v4.AdError2;

public class MetaAdapter extends NetworkAdapter {
    @Override
    public void destroy() {
        // Only the banner wrapper saved by the last loadBannerAd call is destroyed. Interstitial
        // and native wrappers are not stored in any field here.
        AdHolder adHolder = this.bannerAd;
        if (adHolder != null) {
            adHolder.destroy();
        }
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback initCallback) {
        // Lazily creates the process-wide listener. All adapter instances share its initializing
        // and initialized flags and its callback list, so parallel initialize calls join one SDK
        // start.
        if (SdkInitListener.instance == null) {
            SdkInitListener.instance = new SdkInitListener();
        }
        SdkInitListener sdkInitListener = SdkInitListener.instance;
        ListenerHolder listenerHolder = new ListenerHolder(initCallback);
        // placementIds is a semicolon-separated list, so "a;b" becomes ["a", "b"]. Only a missing
        // key gives null and fails. An empty string still splits into a one-element list and
        // passes this check.
        String string = initConfig.extras.getString("placementIds");
        List asList;
        if (string != null) {
            asList = Arrays.asList(string.split(";"));
        } else {
            asList = null;
        }
        if (asList == null) {
            ((AdError2) initCallback).onInitFailed("Failed to initialize Meta SDK. Missing or invalid placements.");
        } else {
            boolean initializing = sdkInitListener.initializing;
            ArrayList callbacks = sdkInitListener.callbacks;
            // Three states: while the SDK is starting, the holder is queued for the shared
            // listener to notify; once it has finished, success is reported at once; otherwise
            // this call starts the SDK.
            if (initializing) {
                callbacks.add(listenerHolder);
            } else if (sdkInitListener.initialized) {
                ((AdError2) initCallback).onInitSuccess();
            } else {
                // The flag is set before the SDK is started, so any call that arrives during
                // startup queues its holder instead of starting a second initialization.
                sdkInitListener.initializing = true;
                callbacks.add(listenerHolder);
                // Asks the SDK to report integration errors through listener callbacks rather than
                // throwing them.
                AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
                AudienceNetworkAds.buildInitSettings(context).withPlacementIds(asList).withInitListener(sdkInitListener).initialize();
            }
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig bannerAdConfig, @NonNull ResultCallback resultCallback) {
        // The wrapper is created before validation so that bannerAd is set on every path,
        // including the error path.
        FacebookBannerAdapter facebookBannerAdapter = new FacebookBannerAdapter(bannerAdConfig, resultCallback);
        String str = (String) bannerAdConfig.placementId;
        if (TextUtils.isEmpty(str)) {
            EnumNames.reportError("Failed to request ad. PlacementID is null or empty.", resultCallback);
        } else {
            AdView adView;
            try {
                Context context = (Context) bannerAdConfig.context;
                AdSize2 adSize2 = bannerAdConfig.adSize;
                int width = adSize2.getWidth(context);
                int height = adSize2.getHeight(context);
                // Pick the closest Audience Network banner size for the requested dimensions
                AdSize adSize = AdSize.RECTANGLE_HEIGHT_250;
                // Worked cases: 320x50 gives BANNER_320_50; 300x70 gives BANNER_HEIGHT_50; 728x90
                // gives BANNER_HEIGHT_90; a height below 50, or of 250 or more, keeps
                // RECTANGLE_HEIGHT_250.
                if (width == 320 && height == 50) {
                    adSize = AdSize.BANNER_320_50;
                } else if (height >= 50 && height < 90) {
                    adSize = AdSize.BANNER_HEIGHT_50;
                } else if (height >= 90 && height < 250) {
                    adSize = AdSize.BANNER_HEIGHT_90;
                }
                adView = new AdView(context, str, adSize);
                facebookBannerAdapter.adView = adView;
            } catch (Exception e) {
                String message = androidx.datastore.preferences.protobuf.a_2.f(e,
                        new StringBuilder("Failed to create banner ad: "));
                resultCallback.onError(new AdError2(message));
                bannerAd = facebookBannerAdapter;
                return;
            }
            // The wrapper is the ad listener, so load results reach resultCallback through it.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(facebookBannerAdapter).build_2());
        }
        bannerAd = facebookBannerAdapter;
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig adConfig, @NonNull ResultCallback resultCallback) {
        // The wrapper holds the config, the callback and later the InterstitialAd. It also listens
        // for load events. It is not kept on this adapter.
        FacebookInterstitialAdapter facebookInterstitialAdapter = new FacebookInterstitialAdapter(adConfig, resultCallback);
        String str = (String) facebookInterstitialAdapter.config.placementId;
        if (TextUtils.isEmpty(str)) {
            AdError2 error = new AdError2("Failed to request ad. PlacementID is null or empty.");
            facebookInterstitialAdapter.callback.onError(error);
            return;
        }
        InterstitialAd interstitialAd = new InterstitialAd((Context) facebookInterstitialAdapter.config.context, str);
        facebookInterstitialAdapter.ad = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialAdapter).build_2());
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig nativeAdConfig, @NonNull ResultCallback resultCallback) {
        FacebookNativeAdapter facebookNativeAdapter = new FacebookNativeAdapter(nativeAdConfig, resultCallback);
        String str = (String) nativeAdConfig.placementId;
        if (TextUtils.isEmpty(str)) {
            EnumNames.reportError("Failed to request ad. PlacementID is null or empty", resultCallback);
            return;
        }
        // As with interstitials, the wrapper owns the NativeAd and acts as its listener. Nothing
        // is stored on the adapter.
        NativeAd nativeAd = new NativeAd((Context) nativeAdConfig.context, str);
        facebookNativeAdapter.nativeAd = nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeAdapter).build_2());
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback callback) {
        throw null;
    }
}
