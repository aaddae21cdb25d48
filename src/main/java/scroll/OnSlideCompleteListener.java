package scroll;

/**
 * Told when an auto-scrolling slider has reached its last page.
 */
public interface OnSlideCompleteListener {
    void onSlideComplete();
}
