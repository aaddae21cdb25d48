package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltefen.viruscleaner.ui.ScanButtonView;

/**
 * End of the scan button's flip away: the button counts as flipped and the end action runs.
 */
public final class FlipAnimatorListener extends AnimatorListenerAdapter {
    public final ScanButtonView button;
    public final Runnable action;
    public final int kind;

    public FlipAnimatorListener(ScanButtonView button, Runnable action, int kind) {
        this.button = button;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.button.enabled = true;
        this.action.run();
    }
}
