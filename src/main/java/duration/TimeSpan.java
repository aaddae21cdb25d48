/*
 * Holds a length of time as a count of nanoseconds and compares by that count alone, so equal
 * counts give equal objects and hashes.
 */
package duration;

/**
 * A length of time, in nanoseconds.
 */
public final class TimeSpan {
    public final long nanos;

    public TimeSpan(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeSpan && ((TimeSpan) o).nanos == this.nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.nanos);
    }
}
