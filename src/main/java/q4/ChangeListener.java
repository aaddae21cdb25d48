package q4;

/**
 * Told when an observed source changes.
 */
public interface ChangeListener {
}
