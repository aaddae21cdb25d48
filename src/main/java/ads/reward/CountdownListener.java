package ads.reward;

import android.view.View;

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
        this.activity.countdownFrame.setVisibility(View.GONE);
        this.activity.countdownText.setVisibility(View.GONE);
        this.activity.closeButton.setVisibility(View.VISIBLE);
        this.activity.closeButton.setOnClickListener(this.activity);
    }

    /**
     * Remaining seconds shown = countdownHelper.totalSeconds - elapsed, e.g. 30 - 12 = 18. countdownHelper must be set before
     * ticks arrive.
     */
    @Override
    public final void onTick(int elapsed) {
        this.activity.replayHint.setVisibility(View.GONE);
        this.activity.closeButton.setVisibility(View.GONE);
        this.activity.countdownText.setVisibility(View.VISIBLE);
        this.activity.countdownText.setText(this.activity.getResources().getString(2131951651, new Object[]{Integer.valueOf(this.activity.countdownHelper.totalSeconds - elapsed)}));
    }
}
