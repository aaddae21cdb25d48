/*
 * Adapts an AdMob app open load callback to the mediation result callback, then shows the loaded
 * ad. A load failure goes to callback.onError with the code and message. A successful load stores
 * the ad and keeps whatever onSuccess returns, cast to AppOpenAdWrapper, as the listener for
 * show-time events. showAd must run after onAdLoaded because it uses appOpenAd, and it routes
 * full-screen events through an AdmobFullScreenCallback of kind 0.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;

import ad.mediation.loader.AppOpenAdWrapper;

import callback.ResultCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adinstance.AdDisplayer;

import config.AppOpenAdRequest;

import v4.AdError2;

public final class AdmobAppOpenLoader extends AppOpenAd.AppOpenAdLoadCallback implements AdDisplayer {
    public AppOpenAd appOpenAd;
    public AppOpenAdWrapper listener;

    public final AppOpenAdRequest request;

    public final ResultCallback callback;

    public AdmobAppOpenLoader(AppOpenAdRequest appOpenAdRequest, ResultCallback resultCallback) {
        this.request = appOpenAdRequest;
        this.callback = resultCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error text takes the form "[code] : message"; for example, code 3 with message "No
        // fill" gives "[3] : No fill".
        this.callback.onError(new AdError2("[" + loadAdError.getCode() + "] : " + loadAdError.getMessage()));
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.appOpenAd = ad;
        // The wrapper is kept so that later show and error events can reach it; it stays null
        // until a load succeeds.
        this.listener = (AppOpenAdWrapper) this.callback.onSuccess(this);
    }

    @Override
    public final void showAd(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Kind 0 makes the shared callback treat this object as an app open loader and read
            // its listener field.
            this.appOpenAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this, 0));
            this.appOpenAd.show(activity);
        } else {
            // Without an Activity the ad is not shown, and the error is reported only if a wrapper
            // was received; otherwise it is dropped.
            AdError2 error = new AdError2("Admob AppOpenAd requires an Activity context to show ad.");
            AppOpenAdWrapper appOpenAdWrapper = this.listener;
            if (appOpenAdWrapper != null) {
                appOpenAdWrapper.notifyError(error);
            }
        }
    }
}
