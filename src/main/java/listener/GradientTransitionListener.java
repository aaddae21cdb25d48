/*
 * On each animation frame, reads the animated value and hands three blended colours to
 * updateGradient, one per start and end pair. The animator must produce Float values, or the cast
 * throws ClassCastException.
 */
package listener;

import android.animation.ValueAnimator;

import com.eltefen.viruscleaner.ui.BackgroundView;

/**
 * Blends a BackgroundView's three colours from their start to their end values as the animation
 * runs.
 */
public final class GradientTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundView view;
    public final int startPrimary;
    public final int endPrimary;
    public final int startGradient;
    public final int endGradient;
    public final int startEnd;
    public final int endEnd;

    public GradientTransitionListener(BackgroundView view, int startPrimary, int endPrimary, int startGradient, int endGradient, int startEnd, int endEnd) {
        this.view = view;
        this.startPrimary = startPrimary;
        this.endPrimary = endPrimary;
        this.startGradient = startGradient;
        this.endGradient = endGradient;
        this.startEnd = startEnd;
        this.endEnd = endEnd;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The same weight goes to blendColor for all three pairs, so the colours move in step
        // rather than each on its own timing.
        float weight = (Float) animation.getAnimatedValue();
        this.view.updateGradient(
                BackgroundView.blendColor(this.view, this.startPrimary, this.endPrimary, weight),
                BackgroundView.blendColor(this.view, this.startGradient, this.endGradient, weight),
                BackgroundView.blendColor(this.view, this.startEnd, this.endEnd, weight));
    }
}
