package app.analytics;

/**
 * A function from one value to another.
 */
public interface ResultFunction<T, R> {
    R apply(T arg);
}
