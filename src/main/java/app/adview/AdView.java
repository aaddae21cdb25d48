package app.adview;

/**
 * The click target of a shown in-house ad: the ad's screen calls dispatchClick when the user taps
 * it.
 */
public interface AdView {
    void dispatchClick();

    /** The ad's screen was closed. */
    void dispatchClosed();
}
