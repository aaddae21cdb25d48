/*
 * Loads one page's OfflineConfig from disk and installs it in the config manager. subscribe reads
 * the config file stored for htmlUrl, emits the config only if a file was found and read, then
 * completes. accept takes an emitted config, stores it under its own html URL, marks the
 * OfflineManager as loaded, and starts any cache cleanup that was waiting.
 */
package com.fenreria.sdk;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Map;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;

public final class OfflineConfigLoader2 implements app.functional.ValueConsumer, reactive.EmitterSource {
    public final AdLoadCallback2 manager;
    public final String htmlUrl;

    public OfflineConfigLoader2(AdLoadCallback2 manager, String s) {
        this.manager = manager;
        this.htmlUrl = s;
    }

    @Override
    public final void accept(Object o) {
        OfflineConfig config = (OfflineConfig) o;
        // A config without an html URL cannot be keyed, so it is logged and dropped.
        if (!TextUtils.isEmpty(config.getHtmlUrl())) {
            AdLoadCallback2 configManager = manager;
            ((Map) configManager.configs).put(config.getHtmlUrl(), config);
            NativeAdFetcher fetcher = (NativeAdFetcher) configManager.fetcher;
            if (fetcher != null) {
                OfflineManager offlineManager = (OfflineManager) fetcher.payload;
                offlineManager.configLoaded = true;
                // A cache-free request made before configs loaded waits on this flag and is
                // started here.
                if (offlineManager.freeCachePending) {
                    offlineManager.startFreeCache();
                }
            }
        } else {
            Log.e("OfflineConfigManager", "asyncUpdateConfig fail: " + htmlUrl);
        }
    }

    @Override
    public final void subscribe(observable.ResponseCallback emitter) {
        OfflineConfig config = null;
        OfflineConfigStore store = (OfflineConfigStore) manager.store;
        File file = store.findConfigFile(htmlUrl);
        if (file != null) {
            config = store.readConfig(file);
        }

        // A missing or unreadable file emits nothing, so accept is not called; completion still
        // follows.
        if (config != null) {
            emitter.onNext(config);
        }

        emitter.onComplete();

    }
}
