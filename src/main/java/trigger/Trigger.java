package trigger;

/**
 * When a job may run: a window in seconds from scheduling; DEFAULT runs it at once.
 */
public final class Trigger {
    public static final Trigger DEFAULT = new Trigger(0, 0);

    public final int windowStart;
    public final int windowEnd;

    public Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
