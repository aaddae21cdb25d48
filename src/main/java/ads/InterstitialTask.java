/*
 * Runnable that InterstitialManager posts to the main looper. Its code selects the reaction: 0
 * shown, 1 load timeout, 2 load ready, 3 clicked, and anything else closed. Shown, clicked and
 * closed notify the manager's wrapper listener. Ready gives each request its wrapper, and timeout
 * goes through the manager's failure path.
 */
package ads;

import ad.mediation.loader.InterstitialAdWrapper;

import adrequest.InterstitialAd2;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class InterstitialTask implements Runnable {
    public final InterstitialManager target;
    public final int code;

    public InterstitialTask(InterstitialManager target, int i) {
        this.code = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: {
                InterstitialAdWrapper interstitialAdWrapper = this.target.listener;
                if (interstitialAdWrapper != null) {
                    interstitialAdWrapper.notifyShown();
                }
                break;
            }
            case 1: {
                InterstitialManager instance = this.target;
                if (instance.state == 1) {
                    // Goes through onAdLoadFailed while state is 1, so its guard passes, state
                    // becomes 3 and the error task is posted. State is then set to 4 so later SDK
                    // callbacks are ignored.
                    instance.onAdLoadFailed(new IronSourceError(0, "Load Ad Time out"));
                    instance.state = 4;
                }
                break;
            }
            case 2: {
                InterstitialManager instance = this.target;
                synchronized (instance) {
                    for (int i = 0; i < instance.listeners.size(); i++) {
                        InterstitialAd2 listener = (InterstitialAd2) instance.listeners.get(i);
                        // Requests flagged ignoreErrors are skipped and get no wrapper.
                        if (listener != null && !listener.ignoreErrors) {
                            // The callback's result is cast to InterstitialAdWrapper, so a result
                            // of another type throws ClassCastException.
                            listener.adSession = (InterstitialAdWrapper) listener.callback.onSuccess(listener);
                        }
                    }
                }
                break;
            }
            case 3: {
                InterstitialAdWrapper listener = this.target.listener;
                if (listener != null) {
                    listener.notifyClicked();
                }
                break;
            }
            default: {
                InterstitialManager instance = this.target;
                InterstitialAdWrapper listener = instance.listener;
                if (listener != null) {
                    listener.notifyClosed();
                }
                // Closing re-arms loading so the next interstitial is fetched.
                instance.loadIfNeeded();
            }
        }
    }
}
