package app.ui2;

/**
 * The screen that holds an AdClickView and is marked when the view is tapped.
 */
public interface AdClickListener {
}
