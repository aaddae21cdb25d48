/*
 * Loads a native ad for one ad unit by lazily creating an AdTimeoutListener and driving its
 * holder. The holder's callbacks, and those of any ad it has already loaded, go to one shared
 * MultiTargetAdapter. destroy clears and drops the listener, so the next loadAd builds a fresh
 * one.
 */
package ads.banner;

import android.widget.FrameLayout;

import app.ads.core.MultiTargetAdapter;
import app.init.RequestListener;
import app.nativead.AdTimeoutListener;
import app.nativead.OfflineHtmlCallback;

public final class NativeAdLoader implements AdLoader2 {

    public AdTimeoutListener loader;
    public RequestListener adListener;
    /**
     * Epoch millis read by AutoRefreshBanner; a value of 0 makes it wait the full 30 s.
     */
    public long loadTime = 0L;
    public final String adUnitId;
    public final FrameLayout container;
    /**
     * Given to both the holder and its loaded ad, so both report through the same adapter built
     * around this loader.
     */
    public final MultiTargetAdapter adCallback = new MultiTargetAdapter(this, 1);

    public NativeAdLoader(FrameLayout layout, String adUnitId) {
        this.container = layout;
        this.adUnitId = adUnitId;
    }

    @Override
    public final long getLoadTime() {
        return loadTime;
    }

    @Override
    public final void destroy() {
        AdTimeoutListener nativeAd = loader;
        if (nativeAd != null) {
            nativeAd.clearHolder();
            this.loader = null;
        }
    }

    @Override
    public final boolean isAdLoaded() {
        return loader.holder.isLoaded();
    }


    @Override
    public final void loadAd() {
        if (loader == null) {
            // Runs only on first use or after destroy; the new holder is wired to the adapter
            // before any load starts.
            app.nativead.NativeAdLoader holder = (loader = new AdTimeoutListener(adUnitId, 1)).holder;
            holder.callback = adCallback;
            OfflineHtmlCallback adRequest = holder.loadedAd;
            if (adRequest != null) {
                adRequest.callback = adCallback;
            }
        }

        app.nativead.NativeAdLoader holder = this.loader.holder;
        System.currentTimeMillis();
        boolean loading = holder.loading;
        // A holder that is already loading makes this call return early, so overlapping calls
        // never start a second load.
        if (loading) {
            com.bumptech.glide.d_2.h("NativeAd", "loadAd, is loading, skip.");
            return;
        }

        holder.load();
    }

    @Override
    public final void setAdListener(RequestListener adListener) {
        this.adListener = adListener;
    }


}
