package util;

/** Told once when a step (an ad shown or skipped, a dialog closed) is over. */
public interface CompletionListener {
    void onComplete();
}
