/*
 * CountDownTimer whose kind picks the owner type: kind 0 drives a CountdownHelper in whole seconds
 * and reports to its TimerCallback, while any other kind records milliseconds left in a
 * CountdownState and reports to its ProgressListener.
 */
package ads.reward;

import android.os.CountDownTimer;

import app.progress.CountdownState;
import app.progress.ProgressListener;

public final class TickTimer extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public TickTimer(Object owner, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                CountdownHelper helper = (CountdownHelper) this.owner;
                // Clearing timer first means a later startCountdown finds nothing to cancel and
                // builds a fresh timer.
                helper.timer = null;
                TimerCallback callback = (TimerCallback) helper.listener;
                if (callback != null) {
                    callback.onFinished();
                }
                break;
            default:
                CountdownState state = (CountdownState) this.owner;
                // Zero marks the state as finished before the listener's onComplete runs.
                state.remainingMillis = 0L;
                ProgressListener listener = state.listener;
                if (listener != null) {
                    listener.onComplete();
                }
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:
                CountdownHelper helper = (CountdownHelper) this.owner;
                // elapsedSeconds stops at totalSeconds, so if more ticks arrive than there are
                // seconds, the reported count stays at totalSeconds and the seconds left never go
                // below 0.
                if (helper.elapsedSeconds < helper.totalSeconds) {
                    helper.elapsedSeconds++;
                }
                TimerCallback callback = (TimerCallback) helper.listener;
                if (callback != null) {
                    callback.onTick(helper.elapsedSeconds);
                }
                break;
            default:
                CountdownState state = (CountdownState) this.owner;
                // remainingMillis keeps the exact value while the listener gets truncated whole
                // seconds: 4500 ms reports 4.
                state.remainingMillis = millisUntilFinished;
                long remainingSeconds = millisUntilFinished / 1000L;
                ProgressListener listener = state.listener;
                if (listener != null) {
                    listener.onTick(remainingSeconds);
                }
                break;
        }
    }
}
