package app.nativead;

/**
 * Told when an ImpressionView counts an impression.
 */
public interface OnViewImpListener {
}
