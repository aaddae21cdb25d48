/*
 * Connects the mediation layer to the Vungle ads SDK for banner, interstitial and native requests.
 * Initialization shares one PendingLoadListener, whose loading and loaded flags and pending list
 * let callers queue behind a single VungleAds.init. Each load creates a Liftoff wrapper and keeps
 * it in a field, then checks the placement id and context. It then builds the SDK ad, sets the
 * wrapper as its listener and starts the load. destroy acts on the banner wrapper only.
 */
package com.garterix.ads.mediation.liftoff;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import adloader.PendingCallback;
import adloader.PendingLoadListener;

import app.debug.EnumNames;

import callback.InitCallback;
import callback.ResultCallback;

import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleAds;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import liftoff.LiftoffBannerAd;
import liftoff.LiftoffInterstitialAd;
import liftoff.LiftoffNativeAd;
import liftoff.LiftoffRewardedAd;

import mediation.AdapterInitCallback;

public class LiftoffAdapter extends NetworkAdapter {

    private LiftoffBannerAd bannerAd;
    private LiftoffInterstitialAd interstitialAd;
    private LiftoffRewardedAd rewardedAd;
    private LiftoffNativeAd nativeAd;

    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig config, @NonNull InitCallback callback) {
        if(PendingLoadListener.instance == null){
            PendingLoadListener.instance = new PendingLoadListener();
        }
        PendingLoadListener initializer = PendingLoadListener.instance;
        PendingCallback pendingCallback = new PendingCallback(callback);
        String appId = config.extras.getString("appId");
        if (TextUtils.isEmpty(appId)) {
            ((AdapterInitCallback) callback).onInitializationFailed("Failed to initialize Liftoff SDK. Missing or invalid App ID.");
        } else if (initializer.loading) {
            initializer.pending.add(pendingCallback);
        } else if (initializer.loaded) {
            ((AdapterInitCallback) callback).onInitializationSucceeded();
        } else {
            initializer.loading = true;
            initializer.pending.add(pendingCallback);
            VungleAds.init(context, appId, initializer);
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull ResultCallback callback) {
        // The wrapper is stored before validation, so a failed request still replaces the banner
        // that destroy acts on.
        LiftoffBannerAd bannerAd = this.bannerAd = new LiftoffBannerAd(config, callback);

        String placementId = (String) config.placementId;
        if (TextUtils.isEmpty(placementId)) {
            EnumNames.reportError("[LiftoffBannerAd] Failed to request ad. PlacementID is null or empty.", callback);
            return;
        }
        Context context = (Context) config.context;
        AdSize2 adSize = config.adSize;
        BannerAdSize bannerSize = BannerAdSize.BANNER;
        if (adSize.getWidth(context) >= 728 && adSize.getHeight(context) >= 90) {
            bannerSize = BannerAdSize.BANNER_LEADERBOARD;
        } else if (adSize.getWidth(context) >= 300 && adSize.getHeight(context) >= 250) {
            bannerSize = BannerAdSize.VUNGLE_MREC;
        }
        bannerAd.vungleAd = new BannerAd(context, placementId, bannerSize);
        bannerAd.vungleAd.setAdListener(bannerAd);
        bannerAd.vungleAd.load(null);
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig config, @NonNull ResultCallback callback) {
        LiftoffInterstitialAd interstitialAd = this.interstitialAd = new LiftoffInterstitialAd(config, callback);

        String placementId = (String) config.placementId;
        if (TextUtils.isEmpty(placementId)) {
            EnumNames.reportError("[LiftoffInterstitialAd] Failed to request ad. PlacementID is null or empty.", callback);
            return;
        }
        Context context = (Context) config.context;
        if (!(context instanceof Activity)) {
            EnumNames.reportError("[LiftoffInterstitialAd] requires an Activity context to load ad.", callback);
            return;
        }
        // This default Vungle AdConfig is not the mediation AdConfig parameter of the same simple
        // name, which is why it is fully qualified.
        com.vungle.ads.AdConfig adConfig = new com.vungle.ads.AdConfig();
        interstitialAd.vungleAd = new InterstitialAd(context, placementId, adConfig);
        interstitialAd.vungleAd.setAdListener(interstitialAd);
        interstitialAd.vungleAd.load(null);
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback callback) {
        rewardedAd = new LiftoffRewardedAd(callback);
        throw new NullPointerException();
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull ResultCallback callback) {

        LiftoffNativeAd nativeAd = this.nativeAd = new LiftoffNativeAd(config, callback);

        String placementId = (String) config.placementId;
        if (TextUtils.isEmpty(placementId)) {
            EnumNames.reportError("[LiftoffNativeAd] Failed to request ad. Placement Id is null or empty", callback);
            return;
        }
        Context context = (Context) config.context;
        if (!(context instanceof Activity)) {
            EnumNames.reportError("[LiftoffNativeAd] requires an Activity context to load ad.", callback);
            return;
        }
        nativeAd.vungleAd = new NativeAd(context, placementId);
        nativeAd.vungleAd.setAdListener(nativeAd);
        nativeAd.vungleAd.load(null);
    }

    @Override
    public void destroy() {
        if(bannerAd!=null){
            bannerAd.destroy();
        }
    }
}
