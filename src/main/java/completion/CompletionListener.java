package completion;

/**
 * Told when a piece of work is done.
 */
public interface CompletionListener {
    void onComplete();
}
