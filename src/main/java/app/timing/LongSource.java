package app.timing;

/**
 * Supplies a long value, such as the current time.
 */
public interface LongSource {
    long getValue();
}
