package image.target;

/**
 * A target that shows its resource in a view; nothing is released when its page is destroyed.
 */
public abstract class ViewTarget implements Target {
    @Override
    public void onDestroy() {
    }
}
