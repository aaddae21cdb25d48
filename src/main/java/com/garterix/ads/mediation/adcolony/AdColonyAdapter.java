/*
 * The AdColony NetworkAdapter. initialize configures the AdColony SDK with the appId taken from
 * the extras and stores the outcome in AdColonyState's configured flag. Each load method checks
 * that flag first, wraps the request and listener in a per-format AdColony adapter object, and
 * passes that object to the matching AdColony request call. An empty zone id is reported through
 * the wrapper's loadCallback, and an unconfigured SDK through EnumNames.reportError. destroy
 * releases only the banner.
 */
package com.garterix.ads.mediation.adcolony;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import app.debug.EnumNames;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.RewardedAdConfig;

import state.AdColonyState;

import ads.adcolony.AdColonyBannerAdapter;
import ads.adcolony.AdColonyInterstitialAdapter;
import ads.adcolony.AdColonyRewardedAdapter;

import v4.AdError2;

public class AdColonyAdapter extends NetworkAdapter {

    // --- Adapter Instances ---
    private AdColonyRewardedAdapter rewardedAd;
    /**
     * Each field holds the most recent request of its format; a new load replaces the previous
     * object.
     */
    private AdColonyInterstitialAdapter interstitialAd;
    /**
     * This field hides the base class bannerAd, so the overridden destroy below is the one that
     * releases it.
     */
    private AdColonyBannerAdapter bannerAd;


    /**
     * A missing or empty appId fails before the SDK is touched. A non-Activity context is cast to
     * Application, so callers must pass either an Activity or the application context.
     */
    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback listener) {
        AdColonyState colonyState = AdColonyState.getInstance();

        String appId = initConfig.extras.getString("appId");
        if (TextUtils.isEmpty(appId)) {
            ((AdError2) listener).onFail("Failed to initialize AdColony SDK. Missing or invalid App Id.");
            return;
        }

        boolean isConfigured;

        if (context instanceof Activity) {
            isConfigured = AdColony.configure((Activity) context, appId);
        } else {
            isConfigured = AdColony.configure((Application) context, appId);
        }

        // Stored on the shared state object whatever the outcome, so after a failed configure
        // every load reports "AdColony not Configured!" until a later initialize succeeds.
        colonyState.configured = isConfigured;

        if (isConfigured) {
            ((AdError2) listener).onSuccess();
        } else {
            ((AdError2) listener).onFail("Failed to initialize AdColony SDK. isConfigured = false");
        }
    }

    // --- Các phương thức tải Quảng cáo ---

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull ResultCallback listener) {

        // The zone id comes from the request's placementId; an empty one is reported through the
        // banner wrapper's loadCallback, not straight to the listener.
        if (AdColonyState.getInstance().configured) {
            bannerAd = new AdColonyBannerAdapter(config, listener);
            BannerAdConfig bannerConfig = bannerAd.requestConfig;
            String zoneId = (String) bannerConfig.placementId;
            if (TextUtils.isEmpty(zoneId)) {
                AdError2 error = new AdError2("[AdColonyBannerAd] Failed to request ad. Zone Id is null or empty.");
                bannerAd.loadCallback.onError(error);
            } else {
                Context context = (Context) bannerConfig.context;
                AdSize2 adSize = bannerConfig.adSize;
                int width = adSize.getWidth(context);
                int height = adSize.getHeight(context);
                // The leaderboard size is checked first: 728x90 gives LEADERBOARD, and 728x250
                // also gives LEADERBOARD. 320x250, or height -2 on a 411 dp screen, gives
                // MEDIUM_RECTANGLE. ADAPTIVE on a 411 dp screen is 411x64, which gives BANNER.
                AdColony.requestAdView(zoneId, bannerAd,
                        width >= 728 && height >= 90 ? AdColonyAdSize.LEADERBOARD
                        : width >= 300 && height >= 250 ? AdColonyAdSize.MEDIUM_RECTANGLE : AdColonyAdSize.BANNER,
                        new AdColonyAdOptions());
            }
        } else {
            EnumNames.reportError("AdColony not Configured!", listener);
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig config, @NonNull ResultCallback listener) {
        // The zone id is read from the wrapper's config; an empty one goes to the wrapper's
        // loadCallback, and otherwise the wrapper itself is passed to requestInterstitial.
        if (AdColonyState.getInstance().configured) {
            interstitialAd = new AdColonyInterstitialAdapter(config, listener);
            String zoneId = (String) interstitialAd.config.placementId;
            if (TextUtils.isEmpty(zoneId)) {
                AdError2 error = new AdError2("[AdColonybInterstitialAd] Failed to request ad. Zone Id is null or empty.");
                interstitialAd.loadCallback.onError(error);
            } else {
                AdColony.requestInterstitial(zoneId, interstitialAd);
            }
        } else {
            EnumNames.reportError("AdColony not Configured!", listener);
        }
    }

    /**
     * This method is not declared in NetworkAdapter, so it is reached only through an
     * AdColonyAdapter reference; loadRewardedInterstitialAd keeps the base error report.
     */
    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback listener) {
        if (AdColonyState.getInstance().configured) {
            rewardedAd = new AdColonyRewardedAdapter(listener);
            // A configured rewarded request always ends in a NullPointerException.
            throw null;
        } else {
            EnumNames.reportError("AdColony not Configured!", listener);
        }
    }

    // --- Xử lý Vòng đời ---

    @Override
    public void destroy() {
        // Releases only the banner; the interstitial and rewarded wrappers are left as they are.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

}
