/*
 * Holds one ConcurrentHashMap per instance, which CachedSerializerWithArgs keys by argument list.
 */
package raldenor;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache;

    {
        this.cache = new ConcurrentHashMap();
    }
}
