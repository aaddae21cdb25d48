package app.init;

import duration.TimeScale;

/**
 * Converts an amount in a unit of time to nanoseconds.
 */
public final class TimeConverter {

    public static long toDuration(int amount, TimeScale scale) {
        return scale.unit.toNanos(amount);
    }
}
