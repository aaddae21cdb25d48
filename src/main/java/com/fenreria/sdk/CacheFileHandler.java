package com.fenreria.sdk;

import java.io.File;

/**
 * Mode 0: apply moves a downloaded file into the asset cache under the downloader's url and
 * returns the cached file (an IOException when the move fails); run deletes the temporary file
 * if it is still there once the download has ended.
 */
public final class CacheFileHandler implements app.functional.ThrowingFunction, functional.CompletionAction {
    public final ResourceDownloader owner;
    public final String tempPath;
    public final AssetCache cache;
    public final int mode;

    public CacheFileHandler(ResourceDownloader owner, String tempPath, AssetCache cache, int mode) {
        this.owner = owner;
        this.tempPath = tempPath;
        this.cache = cache;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) throws java.io.IOException {
        File cached = this.cache.moveToCache((File) value, this.owner.url);
        if (cached == null) {
            throw new java.io.IOException("move to cache failed: " + this.tempPath);
        }
        return cached;
    }

    @Override
    public final void run() {
        File temp = new File(this.tempPath);
        if (temp.exists()) {
            temp.delete();
        }
    }
}
