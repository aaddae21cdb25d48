package ads.reward;

import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

/**
 * Playback progress listener of the rewarded video screen.
 */
public final class SspCountdownListener {
    public final SspRewardVideoShowActivity activity;

    public SspCountdownListener(SspRewardVideoShowActivity activity) {
        this.activity = activity;
    }
}
