/*
 * Slows or speeds page scrolls by scaling every duration passed to startScroll.
 */
package scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scroll durations are multiplied by durationFactor.
 */
public final class FixedSpeedScroller extends Scroller {
    public double durationFactor = 1.0;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated: 333 ms at factor 1.5 gives 499.5, so 499 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }
}
