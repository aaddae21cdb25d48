/*
 * Runnable run on the main looper for RewardedManager. Its code selects the reaction: 0 ad
 * available, 2 no ad, 3 load timeout and 4 closed; 1 and any other code do nothing. The available
 * and no-ad cases walk the manager's listeners under its monitor and reach only AdState entries
 * whose loaded flag is false.
 */
package ads;

import adrequest.AdState;

import v4.AdError2;

public final class RewardedTask implements Runnable {
    /**
     * Gives each unloaded request its own new error, holding the manager's monitor so its
     * synchronized methods cannot change the list meanwhile.
     */
    private final void notifyNoAd() {
        synchronized (this.target) {
            for (int i = 0; i < this.target.listeners.size(); i++) {
                AdState state = (AdState) this.target.listeners.get(i);
                if (state != null && !state.loaded) {
                    AdError2 error = new AdError2("No Rewarded Ad found!");
                    state.callback.onError(error);
                }
            }
        }
    }

    public final RewardedManager target;
    public final int code;

    public RewardedTask(RewardedManager target, int i) {
        this.code = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: {
                RewardedManager instance = this.target;

                synchronized (instance) {
                    for (int i = 0; i < instance.listeners.size(); i++) {
                        AdState listener = (AdState) instance.listeners.get(i);
                        // Requests with loaded set are skipped.
                        if (listener != null && !listener.loaded) {
                            androidx.datastore.preferences.protobuf.a_2.s(listener.callback.onSuccess(listener));
                        }
                    }
                }
                break;
            }
            case 1:  {
                // Nothing to do when the ad is clicked.
                break;
            }
            case 2: {
                notifyNoAd();
                break;
            }
            case 3: {
                RewardedManager instance = this.target;
                if (instance.state == 1) {
                    // Reuses the unavailable path while state is 1, which sets state to 3 and
                    // posts code 2. State is then forced to 4.
                    instance.onAdUnavailable();
                    instance.state = 4;
                    break;
                }

                break;
            }
            case 4: {
                RewardedManager instance = this.target;
                // Closing only re-arms loading; the closed event is not forwarded to any listener.
                instance.loadIfNeeded();
                break;
            }
            default: {
                // Opened and any other codes need no handling.
            }
        }
    }
}
