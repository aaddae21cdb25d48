package listeners;

import ad.mediation.loader.InterstitialAdWrapper;
import v4.AdError2;

/**
 * Outcome of an interstitial load: the first network that fills, or the error after all failed.
 */
public interface InterstitialLoadListener extends AdLoadListener {
    void onAdLoaded(InterstitialAdWrapper ad);
    void onError(AdError2 error);
}
