package clock;

/**
 * The current time in milliseconds.
 */
public final class TimeSource {
    public static long now() {
        return System.currentTimeMillis();
    }
}
