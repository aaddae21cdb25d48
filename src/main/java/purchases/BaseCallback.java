package purchases;

/**
 * The screen's callback for a restore, handed along the purchase queries.
 */
public interface BaseCallback {
}
