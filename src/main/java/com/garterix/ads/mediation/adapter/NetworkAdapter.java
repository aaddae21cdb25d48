/*
 * Base class for network adapters. Each subclass must implement initialize, banner loading and
 * interstitial loading. The native, app wall, app-open and rewarded-interstitial loads report an
 * error to the listener by default, so a network overrides only the formats it supports. destroy
 * releases bannerAd when it is set.
 */
package com.garterix.ads.mediation.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.debug.EnumNames;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.AppOpenAdRequest;
import request.AppWallAdRequest;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import adinstance.AdHolder;

public abstract class NetworkAdapter {

    /**
     * Only the base destroy uses this field; a subclass that keeps its banner in its own field
     * must override destroy, as AdColonyAdapter does.
     */
    @Nullable protected AdHolder bannerAd;

    /**
     * MediationAd calls this with a live Activity when it has one and otherwise with its stored
     * context, and passes an AdError2 as the listener.
     */
    public abstract void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback listener);

    public abstract void loadBannerAd(@NonNull BannerAdConfig config, @NonNull ResultCallback listener);

    public abstract void loadInterstitialAd(@NonNull AdConfig config, @NonNull ResultCallback listener);

    /**
     * The default fails through the listener instead of throwing, so a caller can ask any adapter
     * for any format.
     */
    public void loadNativeAd(@NonNull NativeAdConfig config, @NonNull ResultCallback listener) {
        EnumNames.reportError("No loadNativeAd for this network", listener);
    }

    public void loadAppWallAd(@NonNull AppWallAdRequest config, @NonNull ResultCallback listener) {
        EnumNames.reportError("No loadAppWallAd for this network", listener);
    }

    public void loadAppOpenAd(@NonNull AppOpenAdRequest config, @NonNull ResultCallback listener) {
        EnumNames.reportError("No loadAppOpenAd for this network", listener);
    }

    public void loadRewardedInterstitialAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback listener) {
        EnumNames.reportError("No loadRewardedInterstitialAd for this network", listener);
    }

    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
