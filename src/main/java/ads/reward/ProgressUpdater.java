/*
 * Shows an activity's progress bar and sets it to the playback fraction captured at construction,
 * expressed in units of one ten-thousandth.
 */
package ads.reward;

import android.view.View;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;
import com.fenreria.sdk.rewardedvideo.SspRewardVideoShowActivity;

public final class ProgressUpdater implements Runnable {
    /**
     * 0 expects target to be a CountdownListener, and any other value expects an
     * SspCountdownListener. The activity is taken from that listener.
     */
    public final int kind;
    public final Object target;
    public final long position;
    public final long duration;

    public ProgressUpdater(Object target, long position, long duration, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InterstitialShowActivity interstitialShowActivity = ((CountdownListener) this.target).activity;
                interstitialShowActivity.progressBar.setVisibility(View.VISIBLE);
                // Progress is position × 10000 / duration, computed in long arithmetic. For
                // example, 4500 of 30000 gives 1500. A duration of 0 throws ArithmeticException.
                interstitialShowActivity.progressBar.setProgress((int) ((this.position * 10000L) / this.duration));
                return;
            default:
                SspRewardVideoShowActivity sspRewardVideoShowActivity = ((SspCountdownListener) this.target).activity;
                sspRewardVideoShowActivity.progressBar.setVisibility(View.VISIBLE);
                sspRewardVideoShowActivity.progressBar.setProgress((int) ((this.position * 10000L) / this.duration));
                return;
        }
    }
}
