package com.fenreria.sdk;

import java.io.File;

import app.functional.ValueConsumer;

/**
 * The failure of a UrlCacheManager download: a temporary file left behind is deleted and the
 * listeners of the url are told.
 */
public final class DownloadErrorCallback implements ValueConsumer {
    public final UrlCacheManager owner;
    public final String url;
    public final String tempPath;
    public final int kind;

    public DownloadErrorCallback(UrlCacheManager owner, String url, String tempPath, int kind) {
        this.owner = owner;
        this.url = url;
        this.tempPath = tempPath;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
        File temp = new File(this.tempPath);
        if (temp.exists()) {
            temp.delete();
        }
        this.owner.notifyFailure(this.url);
    }
}
