package app.progress;

/**
 * What is left of a countdown, and who follows it.
 */
public final class CountdownState {
    public long remainingMillis;
    public ProgressListener listener;

    public CountdownState(long remainingMillis, ProgressListener listener) {
        this.remainingMillis = remainingMillis;
        this.listener = listener;
    }
}
