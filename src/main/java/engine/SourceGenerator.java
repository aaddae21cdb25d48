package engine;

import model.LoadData;

/**
 * Fetches a load's data from its source; loadingData is the fetch in progress.
 */
public final class SourceGenerator {
    public final DecodeHelper helper;
    public final FetcherCallback callback;
    public LoadData loadingData;
    public Object dataToCache;
    public CacheKey originalKey;

    public SourceGenerator(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /**
     * What a load needs to know about caching.
     */
    public static final class DecodeHelper {
        public final DiskCacheStrategy diskCacheStrategy;

        public DecodeHelper(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }
    }
}
