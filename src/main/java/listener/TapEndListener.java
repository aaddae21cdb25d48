package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltefen.viruscleaner.ui.ScanButtonView;

/**
 * End of the scan button's release: a finished tap counts as a click.
 */
public final class TapEndListener extends AnimatorListenerAdapter {
    public final ScanButtonView button;
    public final boolean success;

    public TapEndListener(ScanButtonView button, boolean success) {
        this.button = button;
        this.success = success;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.success) {
            this.button.performClick();
        }
    }
}
