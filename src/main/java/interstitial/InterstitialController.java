/*
 * Walks the list order with the index next, calling each loader in turn; a failure moves on to the
 * next loader, while a loaded ad, the end of the list or a lost context closes the dialog. The
 * context is held weakly, so once it is collected the round stops.
 */
package interstitial;

import android.content.Context;

import ad.mediation.loader.AppWallAdWrapper;
import ad.mediation.loader.InterstitialAdWrapper;

import adcallback.AdLoadCallback;

import ads.loader.MediationAdLoader;

import dialog.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import loader.AdLoader;

/**
 * Tries its loaders one after another in the given order, behind a loading dialog; the first one
 * that fills ends the round (an interstitial is shown), and the dialog closes when the round ends.
 */
public final class InterstitialController implements AdLoadCallback {
    public ArrayList loaders;
    public List order;
    public WeakReference<Context> contextRef;
    public int dialogTheme;
    public LoadingDialog loadingDialog;
    public int next;

    public final void reset() {
        this.next = 0;
        this.dismissDialog();
    }

    public final void loadAds(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.next = 0;
        this.loadNext();
    }

    public final void loadNext() {
        Context context = this.contextRef == null ? null : this.contextRef.get();
        // A null order or an index past its end ends the round; with two loaders, next goes 0,
        // then 1, and at 2 the dialog closes.
        if (context == null || this.order == null || this.next >= this.order.size()) {
            this.dismissDialog();
            return;
        }
        // next is advanced before load runs, so a failure the loader reports at once still moves
        // on to the following entry.
        AdLoader loader = (AdLoader) this.order.get(this.next++);
        loader.load(context);
    }

    public final void dismissDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    public final void onInterstitialLoaded(InterstitialAdWrapper ad) {
        this.dismissDialog();
        Context context = this.contextRef == null ? null : this.contextRef.get();
        if (context != null) {
            // The ad is shown only while the weakly held context still exists; otherwise it is
            // dropped.
            ad.ad.showAd(context);
        }
    }

    @Override
    public final void onLoaded(MediationAdLoader loader, AppWallAdWrapper ad) {
        this.dismissDialog();
    }

    @Override
    public final void onLoadFailed() {
        this.loadNext();
    }
}
