package engine;

import app.imagedecode.Key;
import com.bumptech.glide.load.data.e;

/**
 * Told by a source generator when fetched data is ready, when fetching failed, or when the load
 * must run again to read the data it cached.
 */
public interface FetcherCallback {
    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, e fetcher, Object dataSource, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey attemptedKey, Exception exception, e fetcher, Object dataSource);
}
