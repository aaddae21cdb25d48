package interstitial;

import android.content.Context;

import ad.mediation.loader.NativeAdListener2;

import adlistener.NativeAdListener;

import ads.AdCallback;

import com.garterix.ads.mediation.adapter.NetworkConfig;

import v4.AdError2;

/**
 * Loads the native ad that a dialog of the home screen shows (after a scan, on exit) and hands it
 * to the dialog's listener; without a fill the listener hears onEmptyCallback.
 */
public final class InterstitialLoader implements AdCallback {
    public final NativeAdListener listener;

    public InterstitialLoader(NativeAdListener listener) {
        this.listener = listener;
    }

    public static void loadAndShow(Context context, String placementId, NetworkConfig config, NativeAdListener listener) {
        NativeAdListener2.load(context, placementId, config, new InterstitialLoader(listener));
    }

    @Override
    public final void onAdLoaded(Object ad) {
        this.listener.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailed(AdError2 error) {
        this.listener.onEmptyCallback();
    }
}
