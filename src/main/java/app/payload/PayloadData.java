package app.payload;

/**
 * The data of a timed value.
 */
public final class PayloadData {
}
