package app.collections;

/**
 * Makes the empty collection a cache starts with.
 */
public interface MapFactory {
    Object createMap();
}
