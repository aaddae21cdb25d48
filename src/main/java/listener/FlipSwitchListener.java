package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.callback.ActionCallback;

import com.eltefen.viruscleaner.ui.ScanButtonView;

/**
 * End of the scan button's flip back in: the button is in front again and the chain goes on.
 */
public final class FlipSwitchListener extends AnimatorListenerAdapter {
    public final ScanButtonView button;
    public final ActionCallback callback;
    public final int kind;

    public FlipSwitchListener(ScanButtonView button, ActionCallback callback, int kind) {
        this.button = button;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.button.enabled = false;
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }
}
