package app.cache;

/**
 * A cache that can be emptied.
 */
public interface Cleanable {
    void clear();
}
