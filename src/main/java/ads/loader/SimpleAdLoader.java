/*
 * load starts a FullScreenAdLoader with this loader as its listener. A loaded wrapper goes to
 * controller.onInterstitialLoaded. An error only calls controller.onLoadFailed, and the error
 * itself is not passed on.
 */
package ads.loader;

import android.content.Context;

import ad.mediation.loader.FullScreenAdLoader;
import ad.mediation.loader.InterstitialAdWrapper;

import interstitial.InterstitialController;

import listeners.InterstitialLoadListener;

import loader.AdLoader;

import v4.AdError2;

/**
 * Loads the interstitial of one ad unit through the mediation and tells the controller.
 */
public final class SimpleAdLoader implements AdLoader, InterstitialLoadListener {
    public final String adUnitId;
    public final InterstitialController controller;

    public SimpleAdLoader(String adUnitId, InterstitialController controller) {
        this.adUnitId = adUnitId;
        this.controller = controller;
    }

    @Override
    public final void load(Context context) {
        // Each call makes a new FullScreenAdLoader, so repeated loads each send their own request.
        new FullScreenAdLoader(context, this.adUnitId, this).load();
    }

    @Override
    public final void onAdLoaded(InterstitialAdWrapper ad) {
        this.controller.onInterstitialLoaded(ad);
    }

    @Override
    public final void onError(AdError2 error) {
        this.controller.onLoadFailed();
    }
}
