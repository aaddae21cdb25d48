// Stand-in for the IronSource LevelPlay SDK (an ad service): loads nothing, answers no fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Stub that never loads an ad: each load only posts a no-fill or unavailable answer to the main
 * thread, where the real SDK requests one from its servers.
 */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static LevelPlayInterstitialListener interstitialListener;
    static LevelPlayRewardedVideoListener rewardedVideoListener;
    static String userId;

    static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    /**
     * Always reports success on the next main-loop turn, ignoring the app key, unlike the real
     * init.
     */
    public static void init(Activity activity, String appKey, final InitializationListener listener, AD_UNIT... adUnits) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete();
            }
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
                if (listener != null) {
                    listener.onAdLoadFailed(noFill());
                }
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (interstitialListener != null) {
                    interstitialListener.onAdLoadFailed(noFill());
                }
            }
        });
    }

    public static void showInterstitial(String placementName) {
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void loadRewardedVideo() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onAdUnavailable();
                }
            }
        });
    }
}
