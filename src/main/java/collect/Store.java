package collect;

import keys.Key;

/**
 * The values already gathered, by key.
 */
public interface Store {
    Object get(Key key);
}
