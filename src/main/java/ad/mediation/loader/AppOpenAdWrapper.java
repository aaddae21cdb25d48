/*
 * Holds a loaded app open ad and forwards errors to a listener that may be set later; with no
 * listener set, errors are dropped.
 */
package ad.mediation.loader;

import adinstance.AdDisplayer;
import listeners.AdEventListener;
import v4.AdError2;

public final class AppOpenAdWrapper {

    public final AdDisplayer ad;
    public AdEventListener listener;

    public AppOpenAdWrapper(AdDisplayer ad) {this.ad = ad;}

    public void notifyError(AdError2 error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

}
