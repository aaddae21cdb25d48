package listeners;

import ad.mediation.loader.AppOpenAdWrapper;
import v4.AdError2;

/**
 * Outcome of an app open load: the first network that fills, or the error after all failed.
 */
public interface AppOpenLoadListener extends AdLoadListener {
    void onAdLoaded(AppOpenAdWrapper ad);
    void onError(AdError2 error);
}
