package utils;

import android.view.animation.Interpolator;

/**
 * Eases out: fast at the start, slowing smoothly to the end (a cubic ease-out).
 */
public final class SmoothInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float t = 1.0F - input;
        return 1.0F - t * t * t;
    }
}
