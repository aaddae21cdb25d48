package app.callback;

import android.util.Log;

import ad.mediation.loader.AppOpenAdWrapper;

import app.appopen.AppOpenAdManager;
import app.debug.EnumNames;

import listeners.AppOpenLoadListener;

import v4.AdError2;

/**
 * Load callback of the app-open ad (kind 9, target the AppOpenAdManager): a loaded ad is kept with
 * its load time; either way the manager stops loading.
 */
public final class CallbackDispatcher implements AppOpenLoadListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(AppOpenAdWrapper ad) {
        AppOpenAdManager manager = (AppOpenAdManager) target;
        manager.ad = ad;
        manager.isLoadingAd = false;
        manager.loadTime = EnumNames.currentTime();
        Log.d("AppOpenAdManager", "onAppOpenAdLoaded: " + ad.getClass().getSimpleName());
    }

    @Override
    public final void onError(AdError2 error) {
        ((AppOpenAdManager) target).isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAppOpenAdFailedToLoad");
    }
}
