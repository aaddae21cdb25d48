package ui.gallery;

/**
 * Told when a gallery image is tapped.
 */
public interface ImageClickListener {
    void onAction();
}
