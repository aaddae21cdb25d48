/*
 * Routes each ad format this network supports to in-house loading code. For app open, app wall and
 * native ads, it wraps the request and result callback in a format-specific object. It then asks
 * the PreloadRequester singleton to fetch content for the request's context and placement id,
 * handing over an AdError2 built around that object. Banner and interstitial requests go to
 * adapter objects that load themselves. Initialization reports completion at once without reading
 * the context or config.
 */
package com.garterix.ads.mediation.inhouse;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garterix.ads.mediation.adapter.NetworkAdapter;

import ads.inhouse.InHouseAppOpenAd;
import ads.inhouse.InHouseAdLoader;
import ads.inhouse.NativeAdViewFactory;

import ads.mediation.BannerAdAdapter;
import ads.mediation.InterstitialAdAdapter;

import app.payload.PreloadRequester;

import callback.InitCallback;
import callback.ResultCallback;

import config.AppOpenAdRequest;
import request.AppWallAdRequest;
import config.BannerAdConfig;
import config.InitConfig;
import config.AdConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import v4.AdError2;

import app.adtype.AdType;

public class InHouseAdapter extends NetworkAdapter
{
    /**
     * Finishes immediately. The callback must actually be an AdError2, or the cast throws
     * ClassCastException.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback initCallback)
    {
        ((AdError2) initCallback).onInitialized();
    }

    @Override
    public void loadAppOpenAd(@NonNull AppOpenAdRequest appOpenAdRequest, @NonNull ResultCallback resultCallback)
    {
        // The app open object keeps the request and callback so it can report the result once the
        // preload request answers.
        InHouseAppOpenAd inHouseAppOpenAd = new InHouseAppOpenAd(appOpenAdRequest, resultCallback);
        // placementId and context are cast from the request's fields, so a field holding another
        // type fails here with ClassCastException before any request is made.
        String placement = (String) appOpenAdRequest.placementId;
        Context adContext = (Context) appOpenAdRequest.context;
        // The preload is keyed by ad type and placement, and the AdError2 carries the context
        // together with the app open object.
        PreloadRequester.getInstance().request(adContext, AdType.APP_OPEN, placement, new AdError2(13, adContext, inHouseAppOpenAd));
    }

    @Override
    public void loadAppWallAd(@NonNull AppWallAdRequest adConfig, @NonNull ResultCallback resultCallback)
    {
        // Follows the same steps as the app open path, with the APP_WALL type and the loader as
        // the object that receives the result.
        InHouseAdLoader adLoader = new InHouseAdLoader(adConfig, resultCallback);
        String placement = (String) adConfig.placementId;
        Context adContext = (Context) adConfig.context;
        PreloadRequester.getInstance().request(adContext, AdType.APP_WALL, placement, new AdError2(11, adContext, adLoader));
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig bannerAdConfig, @NonNull ResultCallback resultCallback)
    {
        // No preload step here; the banner adapter receives the config and callback and starts
        // loading on its own.
        new BannerAdAdapter(bannerAdConfig, resultCallback, 1).load();
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig adConfig, @NonNull ResultCallback resultCallback)
    {
        // Same pattern as the banner, but this adapter is started through load2 rather than load.
        new InterstitialAdAdapter(adConfig, resultCallback, 1).load2();
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig nativeAdConfig, @NonNull ResultCallback resultCallback)
    {
        NativeAdViewFactory nativeAdViewFactory = new NativeAdViewFactory(nativeAdConfig, resultCallback);
        String placement = (String) nativeAdConfig.placementId;
        Context adContext = (Context) nativeAdConfig.context;
        PreloadRequester preloadRequester = PreloadRequester.getInstance();
        // Unlike the other two preload paths, this AdError2 is built from the requester itself
        // instead of the context.
        preloadRequester.request(adContext, AdType.NATIVE, placement, new AdError2(preloadRequester, nativeAdViewFactory, 15));
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig rewardedAdConfig, @NonNull ResultCallback resultCallback)
    {
        // Loading a rewarded ad always throws.
        androidx.datastore.preferences.protobuf.a_2.s(rewardedAdConfig);
        throw null;
    }
}
