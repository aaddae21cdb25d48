package ads.common;

/**
 * Told when the user clicks an in-house ad.
 */
public interface ClickListener {
    void dispatchClick();
}
