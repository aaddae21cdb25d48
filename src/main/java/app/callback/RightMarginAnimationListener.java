/*
 * Update listener that multiplies each animated float by a fixed scale, truncates it to int and
 * sets the result as contentFrame's right margin; e.g. value 0.5 with scale 200 gives a 100 px
 * margin. The same LayoutParams object is changed and reassigned on every frame.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class RightMarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SafetyAnimatorListener owner;
    public final FrameLayout.LayoutParams layoutParams;
    public final float scale;

    public RightMarginAnimationListener(SafetyAnimatorListener safetyAnimatorListener, FrameLayout.LayoutParams layoutParams, float f) {
        this.owner = safetyAnimatorListener;
        this.layoutParams = layoutParams;
        this.scale = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.getClass();
        // The animator must yield Float values, or the cast throws ClassCastException.
        int floatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * this.scale);
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        // Only the following setLayoutParams call requests a new layout; changing the field alone
        // would not move the view.
        layoutParams.rightMargin = floatValue;
        this.owner.activity.contentFrame.setLayoutParams(layoutParams);
    }
}
