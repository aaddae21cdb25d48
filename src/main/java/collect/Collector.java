package collect;

import keys.Key;

/**
 * Takes one value under its key while a record is gathered.
 */
public interface Collector {
    Object collect(Key key, Object value, Object version);
}
