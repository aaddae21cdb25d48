/*
 * Receives full-screen event callbacks for an app-open ad and writes the outcome back into the
 * shared AppOpenAdManager state. After a dismissal or a failed show, it releases the used ad and
 * starts loading the next one.
 */
package app.appopen;

import android.util.Log;

import listeners.AdEventListener;

import v4.AdError2;

import app.notification.NotificationParams;

public final class AppOpenAdListener implements AdEventListener {
    public final AppOpenAdManager manager;
    public final NotificationParams callback;

    public AppOpenAdListener(AppOpenAdManager manager, NotificationParams callback) {
        this.manager = manager;
        this.callback = callback;
    }
    
    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdDismissed() {
        // The ad is cleared before loadAd is called because loadAd returns early while
        // isAdAvailable still sees a non-null, fresh ad. onAdFailedToShow relies on the same
        // order.
        this.manager.ad = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.callback.getClass();
        this.manager.loadAd();
    }

    @Override
    public final void onAdFailedToShow(AdError2 error) {
        this.manager.ad = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent. " + ((String) error.message));
        this.callback.getClass();
        this.manager.loadAd();
    }
    
    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdShowed() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
