/*
 * Serves a locally cached copy of a URL's resource as a stream. openStream maps the URL to a path
 * under the path cache's directory and returns null unless a non-empty regular file exists there;
 * otherwise it opens the file. When a config is attached, each successful open also records the
 * URL and local path on that config as its html asset.
 */
package com.fenreria.sdk;

import android.content.Context;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;

import java.io.File;
import java.io.FileInputStream;

public final class CachedResourceOpener {
    public final Context context;
    public final AdLoadCallback2 assetCache;
    public final AdLoadCallback2 pathCache;
    public OfflineConfig config;

    public final FileInputStream openStream(String url) {
        File file;
        // cacheDir is held as Object and must be a String here, otherwise the cast throws
        // ClassCastException.
        String name = (String) this.pathCache.cacheDir;
        String resolvePath = FileHelper.resolvePath(name, url, true);
        if (resolvePath == null) {
            file = null;
        } else {
            file = new File(resolvePath);
        }
        File file3 = file;
        // An empty file counts as a miss, so a zero-length cache entry is never served.
        if (file3 == null || !file3.exists() || !file3.isFile() || file3.length() == 0) {
            return null;
        }
        file3.getName();
        try {
            FileInputStream stream = new FileInputStream(file3);
            OfflineConfig config = this.config;
            if (config != null) {
                AssetConfig assetConfig = new AssetConfig();
                assetConfig.setUrl(url);
                assetConfig.setPath(file3.getPath());
                config.setHtml(assetConfig);
            }
            // Stamps the file with the current time while holding the FileHelper class lock. The
            // boolean result is ignored, so a failed touch still returns the open stream.
            synchronized (FileHelper.class) {
                boolean modified = file3.setLastModified(System.currentTimeMillis());
            }
            return stream;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public CachedResourceOpener(Context context, AdLoadCallback2 adLoadCallback2, NativeAdFetcher nativeAdFetcher, AdLoadCallback2 adLoadCallback22) {
        this.context = context;
        this.assetCache = adLoadCallback2;
        this.pathCache = adLoadCallback22;
    }
}
