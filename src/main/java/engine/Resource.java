package engine;

/**
 * A loaded resource and how to release it.
 */
public interface Resource {
    Object get();

    void recycle();
}
