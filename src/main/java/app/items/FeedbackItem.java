package app.items;

/**
 * One reason of the feedback list; checked while the user has ticked it.
 */
public final class FeedbackItem {
    public final String text;
    public boolean checked;

    public FeedbackItem(String text) {
        this.text = text;
    }
}
