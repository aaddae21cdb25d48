package util;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    Object get();
}
