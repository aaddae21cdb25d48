package listener;

/**
 * Marks the screen that follows a ResultCheckView: once the check is drawn, the view's animator
 * listener continues that screen's own animations.
 */
public interface CheckAnimationListener {
}
