/*
 * Exposes a set of keys; the raw Set has no declared element type.
 */
package raldenor;

import java.util.Set;

public interface SerializableKeys {
    Set getKeys();

}
