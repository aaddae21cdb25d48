package com.fenreria.sdk;

import java.io.File;

import app.functional.ValueConsumer;

/**
 * The success of a UrlCacheManager download: the listeners of the url get the cached file's path.
 */
public final class OfflineCallback implements ValueConsumer {
    public final UrlCacheManager owner;
    public final String url;
    public final int kind;

    public OfflineCallback(UrlCacheManager owner, String url, int kind) {
        this.owner = owner;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.owner.notifySuccess(this.url, ((File) value).getAbsolutePath());
    }
}
