package ads.reward;

import android.app.Activity;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

/**
 * kind 0 means InterstitialShowActivity, any other value SspRewardVideoShowActivity.
 */
public final class PlaybackStartChecker implements Runnable {
    public final int kind;
    public final Activity activity;

    public PlaybackStartChecker(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InterstitialShowActivity interstitialShowActivity = (InterstitialShowActivity) this.activity;
                // showEndScreen() runs only if destroyed is false and either there is no player or it is still at 0
                // ms. finished turns true on completion, so a finished video never takes this path.
                if (!interstitialShowActivity.destroyed && (interstitialShowActivity.player == null || (interstitialShowActivity.player.getCurrentPosition() < 1 && !interstitialShowActivity.finished))) {
                    int ignored = InterstitialShowActivity.H;
                    interstitialShowActivity.showEndScreen();
                    return;
                }
                return;
            default:
                SspRewardVideoShowActivity sspRewardVideoShowActivity = (SspRewardVideoShowActivity) this.activity;
                // Same check as case 0; here finished is the flag that VideoCompletionListener sets when
                // playback ends.
                if (!sspRewardVideoShowActivity.destroyed && (sspRewardVideoShowActivity.player == null || (sspRewardVideoShowActivity.player.getCurrentPosition() < 1 && !sspRewardVideoShowActivity.finished))) {
                    int ignored = SspRewardVideoShowActivity.S;
                    sspRewardVideoShowActivity.showEndScreen();
                    return;
                }
                return;
        }
    }
}
