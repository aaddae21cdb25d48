package com.bumptech.glide.load.data;

/**
 * Fetches the data of one image source.
 */
public interface e {
    /**
     * Where the fetched data comes from; these fetchers read local data.
     */
    default Object c() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }
}
