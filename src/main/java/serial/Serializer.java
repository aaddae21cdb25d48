package serial;

import keys.Key;

/**
 * Writes the value of a key in its stored form.
 */
public interface Serializer {
    Object serialize(Key key);
}
