/*
 * Pairs a loaded app wall ad with an event listener that callers may set later.
 */
package ad.mediation.loader;

import adinstance.AppWallAd;
import listeners.AdEventListener;

public final class AppWallAdWrapper {

    public final AppWallAd ad;
    public AdEventListener listener;

    public AppWallAdWrapper(AppWallAd ad) { this.ad = ad; }

}
