/*
 * Bridges the mediation layer to the Fenreria SDK. initialize checks the appKey and appSecret
 * extras, merges overlapping callers through the shared FenreriaInitializer, and starts the
 * process-wide Sdk under a class lock. Banner and interstitial loads are handed straight to their
 * adapter classes, with no check that initialization has finished.
 */
package com.garterix.ads.mediation.fenreria;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenreria.sdk.s_2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import ads.mediation.BannerAdAdapter;
import ads.mediation.InterstitialAdAdapter;

import adflyinit.FenreriaInitCallbackWrapper;
import adflyinit.FenreriaInitializer;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.RewardedAdConfig;

import app.init.Sdk;
import app.init.SdkHolder;

import v4.AdError2;

import tasks.DelayedInit;

import app.risk.StringUtils;

/**
 * All calls share one FenreriaInitializer, so its flags and callback queue track a single SDK start.
 */
public class FenreriaAdapter extends NetworkAdapter {

    /**
     * Both extras must be non-null. Only null is rejected, since no emptiness check is made, and
     * the failure message includes both values as given.
     */
    @Override
    public void initialize(
            @NonNull Context context,
            @NonNull InitConfig adInitConfig,
            @NonNull InitCallback callback
    ) {
        if (FenreriaInitializer.instance == null) {
            FenreriaInitializer.instance = new FenreriaInitializer();
        }
        FenreriaInitializer initializer = FenreriaInitializer.instance;
        FenreriaInitCallbackWrapper wrapper = new FenreriaInitCallbackWrapper(callback);
        String appKey = adInitConfig.extras.getString("appKey");
        String appSecret = adInitConfig.extras.getString("appSecret");
        if (appSecret != null && appKey != null) {
            if (initializer.isInitializing) {
                initializer.initCallbacks.add(wrapper);
            } else if (initializer.isInitialized) {
                ((AdError2) callback).onInitSuccess();
            } else {
                // The flag and queue are set before the SDK is touched, so later initialize calls
                // queue behind this one.
                initializer.isInitializing = true;
                initializer.initCallbacks.add(wrapper);
                // The key pair is written into this configuration object, which goes to
                // Sdk.initialize below together with the application context.
                s_2 configuration = new s_2(0);
                configuration.a_5 = appKey;
                configuration.b = appSecret;
                Log.w("MediationAd", "FenreRiaSdk appKey = " + appKey);
                Application applicationContext = (Application) context.getApplicationContext();
                int state = Sdk.MODE;
                // Holding the lock on the Sdk class makes checking sdk.app and calling initialize
                // one step, so two threads can't both initialize the shared instance. If app is
                // already set, the initializer is registered through whenReady instead.
                synchronized (Sdk.class) {
                    Sdk sdk = SdkHolder.instance;
                    if (sdk.app == null) {
                        sdk.initialize(applicationContext, configuration, initializer);
                    } else {
                        com.bumptech.glide.d_2.h("FenreRia", "don't repeat initialize!");
                        sdk.whenReady(initializer);
                    }
                }
                // After 3000 ms, a DelayedInit built from the initializer is posted on its
                // handler. This happens whether or not the SDK has reported back by then.
                initializer.handler.postDelayed(new DelayedInit(initializer, 15), 3000L);
            }
        } else {
            String message = StringUtils.concatFiveStrings("Failed to initialize Fenreria SDK. Missing or invalid appKey = ",
                    appKey, ", appSecret = ", appSecret, ".");
            ((AdError2) callback).onInitFailure(message);
        }
    }

    @Override
    public void loadBannerAd(
            @NonNull BannerAdConfig adConfig,
            @NonNull ResultCallback callback
    ) {
        // Loading is delegated completely; unlike the other adapters, this one does not store the
        // banner in bannerAd.
        new BannerAdAdapter(adConfig, callback, 0).load();
    }

    @Override
    public void loadInterstitialAd(
            @NonNull AdConfig adRequest,
            @NonNull ResultCallback callback
    ) {
        // Interstitials start through load2 on the InterstitialAdAdapter, and nothing is stored on
        // this adapter.
        new InterstitialAdAdapter(adRequest, callback, 0).load2();
    }

    public void loadRewardedAd(
            @NonNull RewardedAdConfig adRequest,
            @NonNull ResultCallback callback
    ) {
        androidx.datastore.preferences.protobuf.a_2.s(adRequest);
        // always fails with a NullPointerException
        throw null;
    }
}
