package ad.mediation.loader;

import adinstance.ViewFactory;

/**
 * Holds a loaded native ad: the network's ViewFactory that builds its view.
 */
public final class NativeAdWrapper {
    public final ViewFactory ad;

    public NativeAdWrapper(ViewFactory ad) {
        this.ad = ad;
    }
}
