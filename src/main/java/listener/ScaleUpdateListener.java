/*
 * Writes each animated Float into the one view field that kind picks and requests a redraw; kind 1
 * sets the same field as PressScaleListener kind 0.
 */
package listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.eltefen.viruscleaner.ui.ResultCheckView;
import com.eltefen.viruscleaner.ui.ScanButtonView;

/**
 * Kind 0: the result check's scale follows the animation. Kind 1: the scan button's press scale
 * does.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ScaleUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (this.kind) {
            case 0:
                ((ResultCheckView) this.view).scale = value;
                break;
            // Every kind other than 0 casts to ScanButtonView, so the view must match the kind.
            default:
                ((ScanButtonView) this.view).pressScale = value;
                break;
        }
        // Without the redraw the new scale would only appear at the view's next draw.
        this.view.postInvalidate();
    }
}
