package engine;

import com.bumptech.glide.load.DataSource;

/**
 * Which fetched data is written to the disk cache: data from remote sources.
 */
public final class DiskCacheStrategy {
    public final boolean isDataCacheable(Object dataSource) {
        return dataSource == DataSource.REMOTE;
    }
}
