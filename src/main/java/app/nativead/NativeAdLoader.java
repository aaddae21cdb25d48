/*
 * Loads a native ad for one placement and tracks its loading, failure and result state. load
 * resets that state, starts a fresh 120-second timer and, if the SDK is not yet initialized, waits
 * for readiness through adListener. Otherwise it releases any previous fetcher and posts a load
 * task to the main thread. getAd and isLoaded read the stored result.
 */
package app.nativead;

import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import app.init.Cancellable;
import app.init.Sdk;
import app.init.SdkHolder;

import com.fenreria.sdk.ResultHolder;
import com.fenreria.sdk.SharedRegistry;
import com.fenreria.sdk.nativead.NativeAdView;

import disposables.Disposable;

import reactive.Observable;

import java.util.concurrent.TimeUnit;

public final class NativeAdLoader implements Cancellable {
    public final String placementId;
    /**
     * Non-null means an ad has loaded; its extra holds the AdModel that getAd returns.
     */
    public OfflineHtmlCallback loadedAd;
    public NativeAdFetcher fetcher;
    public boolean loading = false;
    public boolean failed = false;
    public NativeAdReadyListener callback;
    public NativeAdView adView;

    /**
     * Cancelled before each new timer, so at most one timeout is live per loader.
     */
    public Disposable timeoutDisposable;

    public final AdTimeoutListener timeoutListener = new AdTimeoutListener(this);
    public final NativeAdRefreshCallback adListener;

    public NativeAdLoader(String placementId, int adSize) {
        // Created only for what its constructor does; the instance is not kept.
        new LoaderTask(this, 2);
        adListener = new NativeAdRefreshCallback(this);
        this.placementId = placementId;
    }

    public void release() {
        if (fetcher != null) {
            ((ResultHolder) fetcher.payload).value.dispose();
            fetcher = null;
        }
        // isNetworkUrl(null) is always false, so this branch never runs.
        if (URLUtil.isNetworkUrl(null)) {
            SharedRegistry.getInstance().getClass();
        }
    }

    public void cancelTimeout() {
        // Safe to call repeatedly; a second call finds null and does nothing.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    public void load() {
        loadedAd = null;
        loading = true;
        failed = false;

        int mode = Sdk.MODE;
        Sdk sdk = SdkHolder.instance;
        // Both branches start the same timer; only an initialized SDK releases the old fetcher and
        // posts the load task immediately.
        if (!sdk.initialized) {
            sdk.scheduleSessionCheck();
            cancelTimeout();

            timeoutDisposable = Observable.timer(120L, TimeUnit.SECONDS)
                    .subscribe(new androidx.core.view.inputmethod.a_2(this, 7));
            sdk.whenReady(adListener);
        } else {
            cancelTimeout();

            timeoutDisposable = Observable.timer(120L, TimeUnit.SECONDS)
                    .subscribe(new androidx.core.view.inputmethod.a_2(this, 7));

            // Releasing first disposes any earlier request before the new task runs on the main
            // looper.
            release();
            new Handler(Looper.getMainLooper()).post(new NativeAdLoadTask(this));
        }
    }

    public AdModel getAd() {
        // Null until an ad has loaded, then the loaded ad's extra cast to AdModel.
        return loadedAd == null ? null : (AdModel) loadedAd.extra;
    }

    public boolean isLoaded() {
        return loadedAd != null;
    }
}
