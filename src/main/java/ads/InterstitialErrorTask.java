/*
 * Delivers interstitial errors on whatever thread runs it. InterstitialManager posts it to the
 * main looper. Code 0 sends the raw SDK error to every registered InterstitialAd2 after a failed
 * load. Any other code reports a show failure to the manager's single wrapper listener and then
 * asks the manager to load again.
 */
package ads;

import ad.mediation.loader.InterstitialAdWrapper;

import adrequest.InterstitialAd2;

import com.ironsource.mediationsdk.logger.IronSourceError;

import v4.AdError2;

public final class InterstitialErrorTask implements Runnable {
    public final InterstitialManager target;
    /**
     * Selects the branch in run: 0 for a load failure, anything else for a show failure.
     */
    public final int code;
    public final IronSourceError error;

    public InterstitialErrorTask(InterstitialManager target, IronSourceError error, int i) {
        this.code = i;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: {
                InterstitialManager instance = this.target;
                IronSourceError error = this.error;

                // Holds the manager's monitor while iterating, the same lock containsListener and
                // removeListener take, so those methods cannot change the list mid-loop.
                synchronized (instance) {
                    for (int i = 0; i < instance.listeners.size(); i++) {
                        InterstitialAd2 listener = (InterstitialAd2) instance.listeners.get(i);
                        if (listener != null) {
                            listener.onLoadError(error);
                        }
                    }
                }
                break;
            }
            default: {
                InterstitialManager instance = this.target;
                InterstitialAdWrapper listener = instance.listener;
                if (listener != null) {
                    IronSourceError error = this.error;
                    // Builds a message such as "[42] : msg" for error code 42 with message "msg".
                    AdError2 adError = new AdError2("[" + error.getErrorCode() + "] : " + error.getErrorMessage());
                    listener.notifyError(adError);
                }
                // Runs even when no wrapper is set, so a failed show still starts a new load if
                // listeners remain and no ad is ready.
                instance.loadIfNeeded();
            }
        }
    }
}
