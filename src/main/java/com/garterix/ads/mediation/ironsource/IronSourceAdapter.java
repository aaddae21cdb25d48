/*
 * Connects the mediation layer to the IronSource SDK for banner, interstitial and rewarded ads.
 * Initialization goes through one shared IronSourceInitializer, whose flags and listener list let
 * later callers queue behind a single SDK init. Each banner request gets its own listener and
 * container. Interstitial and rewarded requests register with shared manager singletons under
 * their locks, then either report an ad that is already available or ask the manager to load.
 * destroy removes the latest interstitial and rewarded objects from those managers.
 */
package com.garterix.ads.mediation.ironsource;

import adrequest.AdState;
import adrequest.BannerAdListener;
import adrequest.InterstitialAd2;

import ads.InterstitialManager;
import ads.RewardedManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.debug.EnumNames;

import callback.InitCallback;
import callback.ResultCallback;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.RewardedAdConfig;

import ad.mediation.loader.InterstitialAdWrapper;

import mediation.AdapterInitCallback;

import startup.IronSourceInitListener;
import startup.IronSourceInitializer;

public class IronSourceAdapter extends NetworkAdapter {

    /**
     * Latest interstitial requested; destroy uses it to remove the listener from
     * InterstitialManager.
     */
    private InterstitialAd2 interstitialAd;

    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig config, @NonNull InitCallback callback) {
        if(IronSourceInitializer.instance == null){
            IronSourceInitializer.instance = new IronSourceInitializer();
        }
        IronSourceInitializer initializer = IronSourceInitializer.instance;
        IronSourceInitListener initListener = new IronSourceInitListener(callback);
        String appKey = config.extras.getString("appKey");
        if (TextUtils.isEmpty(appKey)) {
            ((AdapterInitCallback) callback).onInitializationFailed("Failed to initialize IronSource SDK. Missing or invalid App Key.");
        } else if (!(context instanceof Activity)) {
            ((AdapterInitCallback) callback).onInitializationFailed("IronSource SDK requires an Activity context to initialize.");
        } else {
            Activity activity = (Activity) context;
            if (initializer.isInitializing) {
                initializer.listeners.add(initListener);
            } else if (initializer.isInitialized) {
                ((AdapterInitCallback) callback).onInitializationSucceeded();
            } else {
                // The flag is set before init starts, so callers that arrive meanwhile take the
                // queueing branch instead of starting a second init.
                initializer.isInitializing = true;
                initializer.listeners.add(initListener);
                IronSource.setUserId(IronSource.getAdvertiserId(activity));
                // Fires the initializer's timeout if the SDK does not report back in time
                initializer.handler.postDelayed(initializer.timeoutRunnable, 10000L);
                IronSource.init(activity, appKey, initializer, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.REWARDED_VIDEO);
            }
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig config, @NonNull ResultCallback callback) {
        BannerAdListener bannerAdListener = new BannerAdListener(config, callback);
        String placementId = (String) config.placementId;
        if (TextUtils.isEmpty(placementId)) {
            EnumNames.reportError("Failed to load banner ad from IronSource. Missing or invalid Placement ID.", callback);
        } else {
            Context context = (Context) config.context;
            if (!(context instanceof Activity)) {
                EnumNames.reportError("IronSource requires an Activity context to request ad.", callback);
            } else {
                ISBannerSize bannerSize = ISBannerSize.BANNER;
                Activity activity = (Activity) context;
                AdSize2 size = config.adSize;
                int width = size.getWidth(context);
                int height = size.getHeight(context);
                if (size == AdSize2.ADAPTIVE) {
                    bannerSize = ISBannerSize.SMART;
                } else if (width >= 300 && height >= 250) {
                    bannerSize = ISBannerSize.RECTANGLE;
                } else if (width >= 320 && height >= 90) {
                    bannerSize = ISBannerSize.LARGE;
                }
                bannerAdListener.bannerLayout = IronSource.createBanner(activity, bannerSize);
                bannerAdListener.bannerLayout.setLevelPlayBannerListener(bannerAdListener);
                // The SDK banner layout is wrapped in a new FrameLayout kept on the listener, so
                // the listener holds both the layout and its container.
                bannerAdListener.container = new FrameLayout(context);
                bannerAdListener.container.addView(bannerAdListener.bannerLayout);
                IronSource.loadBanner(bannerAdListener.bannerLayout);
            }
        }
        // The listener is stored even when validation failed and no banner layout was created.
        bannerAd = bannerAdListener;
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig config, @NonNull ResultCallback callback) {
        InterstitialAd2 ad = this.interstitialAd = new InterstitialAd2(config, callback);
        InterstitialManager manager = InterstitialManager.instance;
        synchronized (manager) {
            if (!manager.containsListener(ad)) {
                manager.listeners.add(ad);
            }
            if (manager.state != 1) {
                if (IronSource.isInterstitialReady()) {
                    if (!ad.ignoreErrors) {
                        ad.adSession = (InterstitialAdWrapper) callback.onSuccess(ad);
                    }
                } else {
                    manager.loadIfNeeded();
                }
            }
        }
    }

    /**
     * Follows the interstitial flow against RewardedManager, with availability from
     * isRewardedVideoAvailable and the loaded flag checked instead of ignoreErrors.
     */
    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback callback) {
        AdState ad = new AdState(callback);
        rewardedAd = ad;
        RewardedManager manager = RewardedManager.instance;
        synchronized (manager) {
            if (!manager.containsListener(ad)) {
                manager.listeners.add(ad);
            }
            if (manager.state != 1) {
                if (IronSource.isRewardedVideoAvailable()) {
                    if (!ad.loaded) {
                        androidx.datastore.preferences.protobuf.a_2.s(callback.onSuccess(ad));
                    }
                } else {
                    manager.loadIfNeeded();
                }
            }
        }
    }

    private AdState rewardedAd;

    @Override
    public void destroy() {
        if(interstitialAd!=null){
            interstitialAd.ignoreErrors = true;
            InterstitialManager.instance.removeListener(interstitialAd);
        }
        if(rewardedAd!=null){
            rewardedAd.loaded = true;
            RewardedManager manager = RewardedManager.instance;
            synchronized (manager) {
                // Find this ad among the listeners by identity and drop it
                int index = -1;
                for (int i = 0; i < manager.listeners.size(); i++) {
                    if (manager.listeners.get(i) == rewardedAd) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    manager.listeners.remove(index);
                }
            }
        }
    }
}
