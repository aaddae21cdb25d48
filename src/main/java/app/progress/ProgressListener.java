package app.progress;

/**
 * Told each second of a countdown and when it ends.
 */
public interface ProgressListener {
    void onTick(long remainingSeconds);

    void onComplete();
}
