/*
 * Pairs a payload with a long timestamp; both are final and fixed at construction.
 */
package app.payload;

public final class TimedValue {
    public final long timestamp;
    public final PayloadData payload;

    public TimedValue(long timestamp, PayloadData payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
