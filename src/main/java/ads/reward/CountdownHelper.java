/*
 * Tracks a countdown in whole seconds and runs it with a kind-0 TickTimer, which advances
 * elapsedSeconds and forwards each tick and the finish to the listener.
 */
package ads.reward;

import android.os.CountDownTimer;
import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

import app.theme.ThemeAttributes;

public final class CountdownHelper {
    public Object listener;
    public Object timer;
    public int totalSeconds;
    public int elapsedSeconds;

    public CountdownHelper(int ignored) {
        this.totalSeconds   = 0;
        this.elapsedSeconds = 0;
    }

    public CountdownHelper(int durationSeconds, TimerCallback listener) {
        this.totalSeconds   = durationSeconds;
        this.listener       = listener;
    }

    public CountdownHelper(ThemeAttributes theme, TintTypedArray typedArray) {
        this.timer          = new SparseArray<>();
        this.listener       = theme;
        totalSeconds        = typedArray.getResourceId(28, 0);
        elapsedSeconds      = typedArray.getResourceId(52, 0);
    }

    public final void startCountdown() {
        // Only one timer is kept, so an earlier one is cancelled before a new one starts.
        if (timer != null) {
            ((CountDownTimer) timer).cancel();
            timer = null;
        }
        // Runs only for the seconds still left, so a restart resumes: 30 total with 5 elapsed
        // gives 25000 ms, ticking every 1000 ms.
        long remainingMillis = (totalSeconds - elapsedSeconds) * 1000;
        TickTimer tickTimer = new TickTimer(this, remainingMillis, 1000L, 0);
        timer = tickTimer;
        tickTimer.start();
    }
}
