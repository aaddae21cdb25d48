/*
 * Update listener that applies the animator's current Float to a SafetyActivity view, chosen by
 * type: 0 scales iconView, 1 scales contentFrame, and any other type sets updateLayout's alpha.
 * MultiAnimatorListener uses type 1 for the 1.0 to 0.2 shrink, and SafetyAnimatorListener uses
 * type 2 for a 0 to 1 fade-in.
 */
package app.callback;

import android.animation.ValueAnimator;

import com.eltefen.viruscleaner.activities.SafetyActivity;

public final class SafetyAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final SafetyActivity activity;

    public SafetyAnimationListener(SafetyActivity safetyActivity, int i) {
        this.type = i;
        this.activity = safetyActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        SafetyActivity safetyActivity = this.activity;
        float floatValue;
        switch (i) {
            case 0:
                int i2 = SafetyActivity.ZERO;
                safetyActivity.getClass();
                floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // X and Y take the same value so the icon scales uniformly around its pivot.
                safetyActivity.iconView.setScaleX(floatValue);
                safetyActivity.iconView.setScaleY(floatValue);
                return;
            case 1:
                i = SafetyActivity.ZERO;
                safetyActivity.getClass();
                floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                safetyActivity.contentFrame.setScaleX(floatValue);
                safetyActivity.contentFrame.setScaleY(floatValue);
                return;
            default:
                i = SafetyActivity.ZERO;
                safetyActivity.getClass();
                floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Alpha 0 makes the layout fully transparent and 1 fully opaque.
                safetyActivity.updateLayout.setAlpha(floatValue);
                return;
        }
    }
}
