/*
 * Wraps an AnimatedImageDrawable as a Resource: get returns the drawable itself each time, and
 * release clears its animation callbacks as well.
 */
package bitmap;

import android.graphics.drawable.AnimatedImageDrawable;

import engine.Resource;

/**
 * A decoded animated image; recycling stops it.
 */
public final class AnimatedImageResource implements Resource {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedImageResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }

    @Override
    public final void recycle() {
        // Stopping first halts the animation before its callbacks are dropped.
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }
}
