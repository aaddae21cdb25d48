package transform;

/**
 * Turns one value into another.
 */
public interface ValueTransformer<T, R> {
    R apply(T arg);
}
