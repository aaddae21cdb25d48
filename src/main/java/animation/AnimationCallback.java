package animation;

/**
 * Told when an animation of a chain has finished.
 */
public interface AnimationCallback {
    void onFinished();
}
