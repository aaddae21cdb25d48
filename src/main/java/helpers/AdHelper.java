package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ad.mediation.loader.FullScreenAdLoader;
import ad.mediation.loader.InterstitialAdWrapper;

import listeners.AdEventListener;
import listeners.InterstitialLoadListener;

import rx.core.SubscribeFunction;

import schedulers.Schedulers;

import util.CompletionListener;

import v4.AdError2;

/**
 * Shows an interstitial of an ad unit through the mediation layer, then continues with the
 * listener: after the ad is closed, or at once when none loads or it can't be shown.
 */
public final class AdHelper implements InterstitialLoadListener, AdEventListener {
    public final Activity activity;
    public final CompletionListener listener;
    public boolean completed = false;

    public AdHelper(Activity activity, CompletionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void showInterstitial(Activity activity, String adUnitId, CompletionListener listener) {
        new FullScreenAdLoader(activity, adUnitId, new AdHelper(activity, listener)).load();
    }

    /** The scheduler of background requests. */
    public static SubscribeFunction scheduler() {
        return Schedulers.io;
    }

    /** Opens an installed app, or its store page when it isn't installed. */
    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName));
        }
        return intent;
    }

    @Override
    public final void onAdLoaded(InterstitialAdWrapper ad) {
        if (this.activity.isFinishing()) {
            this.complete();
            return;
        }
        ad.listener = this;
        ad.ad.showAd(this.activity);
    }

    @Override
    public final void onError(AdError2 error) {
        this.complete();
    }

    @Override
    public final void onAdDismissed() {
        this.complete();
    }

    public final void complete() {
        if (!this.completed) {
            this.completed = true;
            this.listener.onComplete();
        }
    }
}
