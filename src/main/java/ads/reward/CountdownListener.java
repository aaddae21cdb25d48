package ads.reward;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;

/**
 * Countdown callbacks for InterstitialShowActivity. The activity must be the click listener for
 * closeButton.
 */
public final class CountdownListener implements TimerCallback {
    public final InterstitialShowActivity activity;

    public CountdownListener(InterstitialShowActivity interstitialShowActivity) {
        this.activity = interstitialShowActivity;
    }

    @Override
    public final void onFinished() {
        this.activity.closeAllowed = true;
        this.activity.countdownFrame.setVisibility(8);
        this.activity.countdownText.setVisibility(8);
        this.activity.closeButton.setVisibility(0);
        this.activity.closeButton.setOnClickListener(this.activity);
    }

    /**
     * Remaining seconds shown = countdownHelper.totalSeconds - elapsed, e.g. 30 - 12 = 18. countdownHelper must be set before
     * ticks arrive.
     */
    @Override
    public final void onTick(int elapsed) {
        this.activity.replayHint.setVisibility(8);
        this.activity.closeButton.setVisibility(8);
        this.activity.countdownText.setVisibility(0);
        this.activity.countdownText.setText(this.activity.getResources().getString(2131951651, new Object[]{Integer.valueOf(this.activity.countdownHelper.totalSeconds - elapsed)}));
    }
}
