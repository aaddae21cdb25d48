/*
 * Adapts the Mintegral (MBridge) SDK to the NetworkAdapter contract. Initialization needs both
 * appId and appKey from the extras and uses a shared MintegralInitListener that queues callers
 * while the SDK starts. Banner and native loads pass the placement string and callback to a
 * helper; when that returns null, nothing is built or loaded. Otherwise its two fields configure
 * the SDK view or handler. Interstitial loading is handed entirely to InterstitialAdAdapter. The
 * banner wrapper is kept in bannerAd.
 */
package com.garterix.ads.mediation.mintegral;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenreria.sdk.s_2;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.garterix.ads.mediation.adapter.AdSize2;
import com.garterix.ads.mediation.adapter.NetworkAdapter;

import callback.InitCallback;
import callback.ResultCallback;

import config.AdConfig;
import config.BannerAdConfig;
import config.InitConfig;
import config.NativeAdConfig;
import config.RewardedAdConfig;

import java.util.ArrayList;
import java.util.Map;

import ads.mediation.InterstitialAdAdapter;

import mintegralads.MintegralBannerAdapter;
import mintegralads.MintegralNativeAdapter;

import mintegralinit.MintegralInitListener;
import mintegralinit.MintegralListenerHolder;

import text.StringConcat;

import v4.AdError2;

public class MintegralAdapter extends NetworkAdapter {
    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig, @NonNull InitCallback initCallback) {
        // One listener serves every adapter instance. Its flags and callback list decide whether
        // this call starts, joins or skips SDK initialization.
        if (MintegralInitListener.instance == null) {
            MintegralInitListener.instance = new MintegralInitListener();
        }
        MintegralInitListener initListener = MintegralInitListener.instance;
        MintegralListenerHolder mintegralListenerHolder = new MintegralListenerHolder(initCallback);
        String appId = initConfig.extras.getString("appId");
        String appKey = initConfig.extras.getString("appKey");
        // Both keys are required. If either is null, the failure message shows both values, for
        // example "appId = null, appKey = k".
        if (appId != null && appKey != null) {
            boolean initializing = initListener.initializing;
            ArrayList callbacks = initListener.callbacks;
            // Same three-state gate as the other adapters: queue while starting, succeed at once
            // if done, otherwise mark as starting and launch.
            if (initializing) {
                callbacks.add(mintegralListenerHolder);
            } else if (initListener.initialized) {
                ((AdError2) initCallback).onInitSuccess();
            } else {
                initListener.initializing = true;
                callbacks.add(mintegralListenerHolder);
                MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                // The shared listener gets the SDK result and is expected to notify the queued
                // holders.
                mBridgeSDK.init(mBridgeSDK.getMBConfigurationMap(appId, appKey), context, initListener);
            }
        } else {
            String message = StringConcat.concat("Failed to initialize Mintegral SDK. Missing or invalid appId = ", appId,
                    ", appKey = ", appKey, ".");
            ((AdError2) initCallback).onInitFailed(message);
        }
    }

    @Override
    public void loadBannerAd(@NonNull BannerAdConfig bannerAdConfig, @NonNull ResultCallback resultCallback) {
        MintegralBannerAdapter mintegralBannerAdapter = new MintegralBannerAdapter(bannerAdConfig, resultCallback);
        // When this returns null the method builds no view and starts no load. The wrapper is
        // still saved below.
        s_2 ids = com.bumptech.glide.c.w((String) bannerAdConfig.placementId, resultCallback);
        if (ids != null) {
            Context context = (Context) bannerAdConfig.context;
            AdSize2 adSize2 = bannerAdConfig.adSize;
            // A size of -1 means: full screen width, or the adaptive height
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int widthDp = adSize2.width;
            // Width: -1 takes the full screen width in pixels; otherwise dp is converted and
            // rounded, for example 320 dp at density 2.75 gives 880 + 0.5, which truncates to 880
            // px.
            int widthPx = widthDp == -1 ? displayMetrics.widthPixels : (int) (displayMetrics.density * widthDp + 0.5F);
            DisplayMetrics heightMetrics = context.getResources().getDisplayMetrics();
            int heightDp = adSize2.height;
            // Height: -1 uses adSize2.getHeight(context). Either value is then scaled by density,
            // so 50 at density 2 gives 100 px.
            float height = heightDp == -1 ? (float) adSize2.getHeight(context) : heightDp;
            int heightPx = (int) (heightMetrics.density * height + 0.5F);
            BannerSize size = new BannerSize(5, widthPx, heightPx);
            mintegralBannerAdapter.bannerView = new MBBannerView(context);
            mintegralBannerAdapter.bannerView.init(size, ids.a_5, ids.b);
            // The layout params take the BannerSize's own pixel dimensions, so the view matches
            // the computed size.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.getWidth(), size.getHeight());
            mintegralBannerAdapter.bannerView.setLayoutParams(layoutParams);
            mintegralBannerAdapter.bannerView.setBannerAdListener(mintegralBannerAdapter);
            // The banner view is placed inside a new FrameLayout held by the wrapper.
            mintegralBannerAdapter.container = new FrameLayout(context);
            mintegralBannerAdapter.container.addView(mintegralBannerAdapter.bannerView);
            // The listener is set before load() so that load results reach the wrapper.
            mintegralBannerAdapter.bannerView.load();
        }
        // Set whether or not the helper returned null.
        this.bannerAd = mintegralBannerAdapter;
    }

    @Override
    public void loadInterstitialAd(@NonNull AdConfig adConfig, @NonNull ResultCallback resultCallback) {
        new InterstitialAdAdapter(adConfig, resultCallback, 2).load2();
    }

    @Override
    public void loadNativeAd(@NonNull NativeAdConfig nativeAdConfig, @NonNull ResultCallback resultCallback) {
        MintegralNativeAdapter mintegralNativeAdapter = new MintegralNativeAdapter(nativeAdConfig, resultCallback);
        s_2 ids = com.bumptech.glide.c.w((String) nativeAdConfig.placementId, resultCallback);
        if (ids == null) {
            return;
        }
        // Properties are built from the two helper fields. The listener is attached before load()
        // so that results reach the wrapper.
        Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties(ids.a_5, ids.b);
        mintegralNativeAdapter.handler = new MBNativeHandler(nativeProperties, (Context) nativeAdConfig.context);
        mintegralNativeAdapter.handler.setAdListener(mintegralNativeAdapter);
        mintegralNativeAdapter.handler.load();
    }

    public void loadRewardedAd(@NonNull RewardedAdConfig config, @NonNull ResultCallback callback) {
        androidx.datastore.preferences.protobuf.a_2.s(config);
        throw null;
    }
}
