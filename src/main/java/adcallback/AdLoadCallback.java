package adcallback;

import ad.mediation.loader.AppWallAdWrapper;
import ads.loader.MediationAdLoader;

/**
 * Told when an ad loader has its ad, or has tried every network without one.
 */
public interface AdLoadCallback {
    void onLoaded(MediationAdLoader loader, AppWallAdWrapper ad);

    void onLoadFailed();
}
