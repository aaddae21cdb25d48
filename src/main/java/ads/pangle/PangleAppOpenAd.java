/*
 * Loads and shows a Pangle app open ad, acting as its load listener, its interaction listener and
 * the mediation displayer in one object. An error reaches callback.onError with the code and
 * message. A load stores the ad, resets the shown flag and keeps the AppOpenAdWrapper returned by
 * onSuccess. showAd lets each loaded ad be shown only once and registers this object for
 * interaction events just before showing. Click, dismiss and show events are forwarded to the
 * wrapper's AdEventListener when both the wrapper and the listener are present.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import ad.mediation.loader.AppOpenAdWrapper;

import app.risk.StringUtils;

import callback.ResultCallback;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import java.util.concurrent.atomic.AtomicBoolean;

import adinstance.AdDisplayer;

import config.AppOpenAdRequest;

import v4.AdError2;

import listeners.AdEventListener;

public final class PangleAppOpenAd implements AdDisplayer, PAGAppOpenAdLoadListener, PAGAppOpenAdInteractionListener {
    public PAGAppOpenAd appOpenAd;
    public AppOpenAdWrapper listener;
    /**
     * Prevents the same loaded ad from being shown twice; it is cleared on every successful load.
     */
    public final AtomicBoolean shown = new AtomicBoolean();

    public final AppOpenAdRequest request;

    public final ResultCallback callback;

    public PangleAppOpenAd(AppOpenAdRequest appOpenAdRequest, ResultCallback resultCallback) {
        this.request = appOpenAdRequest;
        this.callback = resultCallback;
    }

    @Override
    public final void onAdClicked() {
        AppOpenAdWrapper appOpenAdWrapper = this.listener;
        if (appOpenAdWrapper != null) {
            AdEventListener adEventListener = appOpenAdWrapper.listener;
            if (adEventListener != null) {
                adEventListener.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        AppOpenAdWrapper appOpenAdWrapper = this.listener;
        if (appOpenAdWrapper != null) {
            AdEventListener adEventListener = appOpenAdWrapper.listener;
            if (adEventListener != null) {
                adEventListener.onAdDismissed();
            }
        }
    }

    @Override
    public final void onAdLoaded(PAGAppOpenAd ad) {
        // Reset before the new ad is stored so that a fresh ad can be shown even if an earlier one
        // already was.
        this.shown.set(false);
        this.appOpenAd = ad;
        // listener stays null until this point, which is why every event handler checks it first.
        this.listener = (AppOpenAdWrapper) this.callback.onSuccess(this);
    }

    @Override
    public final void onAdShowed() {
        AppOpenAdWrapper appOpenAdWrapper = this.listener;
        if (appOpenAdWrapper != null) {
            AdEventListener adEventListener = appOpenAdWrapper.listener;
            if (adEventListener != null) {
                adEventListener.onAdShowed();
            }
        }
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(new AdError2(StringUtils.appendIntStrings("[", i, "] : ", str)));
    }

    @Override
    public final void showAd(Context context) {
        // getAndSet tests and marks in one atomic step, so of two racing calls only one proceeds,
        // and every later call gets the "already showed" error. The flag is set even when the
        // Activity check below then fails, so an attempt with a non-Activity context uses up the
        // single show.
        if (this.shown.getAndSet(true)) {
            this.listener.notifyError(new AdError2("Pangle AppOpenAd already showed."));
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Registered just before show so that onAdShowed, onAdClicked and onAdDismissed arrive
            // at this object.
            this.appOpenAd.setAdInteractionListener(this);
            this.appOpenAd.show(activity);
        } else {
            this.listener.notifyError(new AdError2("Pangle AppOpenAd requires an Activity context to show ad."));
        }
    }
}
