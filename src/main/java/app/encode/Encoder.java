package app.encode;

import app.engine.EncodeOptions;
import engine.CacheKey;

import java.io.File;

/**
 * A disk cache: the file of a key, writing one, and making the cache.
 */
public interface Encoder {
    File getCacheFile(CacheKey cacheKey);

    void put(CacheKey cacheKey, EncodeOptions encodeOptions);

    Object createCache();
}
