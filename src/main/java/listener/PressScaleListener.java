/*
 * Writes each animated Float into the one view field that kind picks and asks for a redraw, so the
 * view's drawing uses the new value.
 */
package listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.eltefen.viruscleaner.ui.ScanButtonView;
import com.eltefen.viruscleaner.ui.ScanProgressView;

/**
 * Kind 0: the scan button's press scale follows the animation. Kind 1: the progress view's spin
 * cycle (0 to 1) does.
 */
public final class PressScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public PressScaleListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (this.kind) {
            case 0:
                ((ScanButtonView) this.view).pressScale = value;
                break;
            // Every kind other than 0 casts to ScanProgressView, so the view passed in must match
            // the kind or the cast throws.
            default:
                ((ScanProgressView) this.view).spinAngle = value;
                break;
        }
        // postInvalidate schedules a redraw and may be called from any thread.
        this.view.postInvalidate();
    }
}
