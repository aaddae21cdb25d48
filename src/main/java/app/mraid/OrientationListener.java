/*
 * Receives an integer orientation value to apply.
 */
package app.mraid;

public interface OrientationListener {
    void setOrientation(int orientation);
}
