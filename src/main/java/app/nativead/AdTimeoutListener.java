/*
 * Ends a NativeAdLoader's request from outside: onLoadError fails an in-flight load and reports a
 * copy of the error to the loader's callback, while clearHolder detaches the callback, loaded ad
 * and view. Both cancel the loader's timeout, cancel the pending adListener on SdkHolder.instance
 * and release the loader.
 */
package app.nativead;

import app.init.Cancellable;
import app.init.Describable;
import app.init.RequestListener;
import app.init.Sdk;
import app.init.SdkHolder;

public final class AdTimeoutListener implements Cancellable {
    public final NativeAdLoader holder;

    public AdTimeoutListener(NativeAdLoader holder) {
        this.holder = holder;
    }

    public AdTimeoutListener(String placementId, int loadTimeout) {
        holder = new NativeAdLoader(placementId, loadTimeout);
    }

    public final void onLoadError(Describable error) {
        NativeAdLoader loader = holder;
        // Errors are dropped once an ad is loaded or when no load is running, so a late error
        // cannot replace a result.
        if (loader.isLoaded()) {
            return;
        }

        if (!loader.loading) {
            return;
        }

        loader.fetcher = null;
        loader.loading = false;
        loader.cancelTimeout();
        int mode = Sdk.MODE;
        SdkHolder.instance.cancelPending(loader.adListener);
        loader.release();

        RequestListener listener = loader.callback;
        // The cast requires an AdError2; any other Describable throws ClassCastException here.
        AdError2 adError2 = (AdError2) error;

        AdError2 err = new AdError2(adError2.code, adError2.message);

        if (listener != null) {
            listener.onResponse(loader, err);
        }
    }

    public final void clearHolder() {
        NativeAdLoader loader = holder;
        loader.callback = null;
        loader.loadedAd = null;

        if (loader.adView != null) {
            // The view's back-reference is cleared too, so a later click on the old view finds no
            // loader and is ignored.
            loader.adView.adLoader = null;
        }

        loader.adView = null;
        loader.failed = false;

        loader.cancelTimeout();
        loader.release();

        int mode = Sdk.MODE;
        SdkHolder.instance.cancelPending(loader.adListener);
        loader.loading = false;
    }
}
