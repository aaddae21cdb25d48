/*
 * Callback that takes one value of type T and returns nothing.
 */
package app.functional;

public interface ValueConsumer<T> {
    void accept(T value);
}
