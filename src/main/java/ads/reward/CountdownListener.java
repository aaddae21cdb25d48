package ads.reward;

import com.fenreria.sdk.rewardedvideo.InterstitialShowActivity;

/**
 * Countdown callbacks for InterstitialShowActivity. The activity must be the click listener for
 * i_3.
 */
public final class CountdownListener implements TimerCallback {
    public final InterstitialShowActivity activity;

    public CountdownListener(InterstitialShowActivity interstitialShowActivity) {
        this.activity = interstitialShowActivity;
    }

    @Override
    public final void onFinished() {
        this.activity.s = true;
        this.activity.f.setVisibility(8);
        this.activity.g.setVisibility(8);
        this.activity.i_3.setVisibility(0);
        this.activity.i_3.setOnClickListener(this.activity);
    }

    /**
     * Remaining seconds shown = o.totalSeconds - elapsed, e.g. 30 - 12 = 18. o must be set before
     * ticks arrive.
     */
    @Override
    public final void onTick(int elapsed) {
        this.activity.h.setVisibility(8);
        this.activity.i_3.setVisibility(8);
        this.activity.g.setVisibility(0);
        this.activity.g.setText(this.activity.getResources().getString(2131951651, new Object[]{Integer.valueOf(this.activity.o.totalSeconds - elapsed)}));
    }
}
