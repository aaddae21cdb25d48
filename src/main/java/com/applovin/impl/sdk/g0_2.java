/*
 * Runs one of two deliveries picked by code: 28 passes an app-open ad to its FullScreenAdLoader's
 * listener, and any other code passes an app-wall ad to its AppWallAdLoader's listener callback.
 */
package com.applovin.impl.sdk;

import ad.mediation.loader.AppOpenAdWrapper;
import ad.mediation.loader.AppWallAdLoader;
import ad.mediation.loader.AppWallAdWrapper;
import ad.mediation.loader.FullScreenAdLoader;
import ads.loader.MediationAdLoader;
import listeners.AppOpenLoadListener;

/**
 * Hands a loaded ad to the loader's listener on the main thread: 28 an app open ad, 29 an app
 * wall.
 */
public final class g0_2 implements Runnable {
    public final int code;
    public final Object loader;
    public final Object ad;

    public g0_2(int code, Object loader, Object ad) {
        this.code = code;
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only 28 is tested, so every code but 28, not just 29, takes the app-wall branch and
        // casts loader and ad to those types.
        switch (this.code) {
            case 28: {
                AppOpenLoadListener listener = (AppOpenLoadListener) ((FullScreenAdLoader) this.loader).listener;
                // With no listener set the ad is dropped without notice.
                if (listener != null) {
                    listener.onAdLoaded((AppOpenAdWrapper) this.ad);
                }
                return;
            }
            default: {
                MediationAdLoader listener = ((AppWallAdLoader) this.loader).listener;
                if (listener != null) {
                    listener.callback.onLoaded(listener, (AppWallAdWrapper) this.ad);
                }
                return;
            }
        }
    }
}
