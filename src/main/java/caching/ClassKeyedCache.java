package caching;

import raldenor.SerializerCache;

/**
 * A SerializerCache per class, made on first use and kept with the class.
 */
public final class ClassKeyedCache extends ClassValue<SerializerCache> {
    public final int kind;

    public ClassKeyedCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected SerializerCache computeValue(Class<?> type) {
        return new SerializerCache();
    }
}
