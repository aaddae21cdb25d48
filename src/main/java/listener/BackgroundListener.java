package listener;

/**
 * Hears the colours of a BackgroundView whenever they change.
 */
public interface BackgroundListener {
    void onColorChanged(int primaryColor, int endColor);
}
