package liftoff;

import callback.ResultCallback;

/**
 * A Liftoff rewarded request: only its load callback is kept.
 */
public final class LiftoffRewardedAd {
    public final ResultCallback callback;

    public LiftoffRewardedAd(ResultCallback callback) {
        this.callback = callback;
    }
}
