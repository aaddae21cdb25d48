/*
 * Update listener that maps the animated value v to a top margin of v*100 dp, converted to pixels,
 * and an alpha of 1 - v on fadeLayout; e.g. v 0.5 gives a 50 dp margin at half opacity.
 * MultiAnimatorListener type 0 drives it from 1 to 0, so the layout moves up 100 dp while fading
 * in.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.eltefen.viruscleaner.activities.SafetyActivity;
import utils.DensityUtils;

public final class TopMarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SafetyActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;

    public TopMarginAnimationListener(SafetyActivity safetyActivity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = safetyActivity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = SafetyActivity.ZERO;
        SafetyActivity safetyActivity = this.activity;
        safetyActivity.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int b = DensityUtils.dpToPx(floatValue * 100.0f);
        RelativeLayout.LayoutParams layoutParams = this.layoutParams;
        // The shared LayoutParams is changed in place and set on the view again so the new margin
        // takes effect.
        layoutParams.topMargin = b;
        safetyActivity.fadeLayout.setLayoutParams(layoutParams);
        safetyActivity.fadeLayout.setAlpha(1.0f - floatValue);
    }
}
