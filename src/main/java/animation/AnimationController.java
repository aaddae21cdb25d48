package animation;

import android.animation.Animator;

/**
 * A looping animation: reset puts its target back to the first frame before the animator starts
 * again.
 */
public abstract class AnimationController {
    public Animator animator;

    public abstract void reset();
}
