package ad.mediation.loader;

import adinstance.AdPresenter;
import listeners.AdEventListener;
import v4.AdError2;

/**
 * Holds a loaded interstitial and forwards close, error, shown and clicked events to listener. With
 * no listener set, these events are dropped.
 */
public final class InterstitialAdWrapper {
    public final AdPresenter ad;
    public AdEventListener listener;

    public InterstitialAdWrapper(AdPresenter ad) {
        this.ad = ad;
    }

    public void notifyClosed() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
    public void notifyError(AdError2 error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
    public void notifyShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }
    public void notifyClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

}
