package countdown;

/**
 * Told each second of a countdown, then when it ends.
 */
public interface CountdownListener {
    void onTick(long progressInSeconds);

    void onComplete();
}
