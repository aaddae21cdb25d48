package com.fenreria.sdk;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Checks a cached download: the file is handed on while it is younger than maxAge seconds (0 or
 * less keeps it for ever); an older one is deleted and fails, so the download runs again.
 */
public final class DownloadTask implements Callable {
    public final ResourceDownloader owner;
    public final Context appContext;
    public final File file;
    public final int maxAge;
    public final int maxRetries;

    public DownloadTask(ResourceDownloader owner, Context appContext, File file, int maxAge, int maxRetries) {
        this.owner = owner;
        this.appContext = appContext;
        this.file = file;
        this.maxAge = maxAge;
        this.maxRetries = maxRetries;
    }

    @Override
    public final Object call() throws Exception {
        if (this.maxAge > 0 && System.currentTimeMillis() - this.file.lastModified() > this.maxAge * 1000L) {
            this.file.delete();
            throw new IOException("expired: " + this.owner.url);
        }
        return this.file;
    }
}
