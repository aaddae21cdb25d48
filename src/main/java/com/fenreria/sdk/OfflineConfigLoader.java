/*
 * Restores saved offline configs from the cache directory and passes them on. subscribe reads each
 * file whose name ends in _config through OfflineConfigStore. It checks that every recorded file
 * and its meta file still exist, clears the entries whose files are gone, and emits the whole list
 * once before completing. accept indexes the configs by HTML URL in the callback's shared configs
 * map. When at least one config arrived, accept marks the OfflineManager as loaded and runs any
 * free-cache pass that was waiting.
 */
package com.fenreria.sdk;

import cache.AdLoadCallback2;
import app.functional.ValueConsumer;
import app.nativead.NativeAdFetcher;
import observable.ResponseCallback;
import reactive.EmitterSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * subscribe scans the offline config dir and emits the configs found. accept registers them in the
 * callback's map.
 */
public final class OfflineConfigLoader implements ValueConsumer, EmitterSource {
    public final AdLoadCallback2 callback;

    public OfflineConfigLoader(AdLoadCallback2 aVar) {
        this.callback = aVar;
    }

    @Override
    public final void accept(Object obj) {
        List<OfflineConfig> list = (List) obj;
        // Keyed by getHtmlUrl, so a later config with the same HTML URL replaces an earlier one in
        // the map.
        for (OfflineConfig offlineConfig : list) {
            ((Map) this.callback.configs).put(offlineConfig.getHtmlUrl(), offlineConfig);
        }
        // An empty list or a null fetcher leaves the manager untouched, so a pending free-cache
        // pass keeps waiting.
        if (((NativeAdFetcher) this.callback.fetcher) != null && list.size() > 0) {
            OfflineManager offlineManager = (OfflineManager) ((NativeAdFetcher) this.callback.fetcher).payload;
            offlineManager.configLoaded = true;
            if (offlineManager.freeCachePending) {
                offlineManager.startFreeCache();
            }
        }
    }

    @Override
    public final void subscribe(ResponseCallback responseCallback) {
        OfflineConfigStore store = (OfflineConfigStore) this.callback.store;
        String dirPath = FileHelper.getCachePath(store.context);
        ArrayList arrayList = null;
        // With no cache path, a missing directory or a null listing, arrayList stays null and only
        // onComplete is sent. An existing directory with no config files yields an empty list.
        if (dirPath != null) {
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    arrayList = new ArrayList();
                    for (File file2 : files) {
                        String name = file2.getName();
                        if (name != null && name.endsWith("_config")) {
                            // A null result from readConfig skips this file entirely.
                            OfflineConfig readConfig = store.readConfig(file2);
                            if (readConfig != null) {
                                boolean complete = true;
                                AssetConfig html = readConfig.getHtml();
                                // The HTML entry is checked twice: once for its own file and once
                                // for the meta file at AdLoadCallback2.metaFilePath(path). If
                                // either is missing, its path is cleared and its response time
                                // zeroed, so isComplete reports false afterwards.
                                if (html != null && html.getPath() != null) {
                                    String path = html.getPath();
                                    File pathFile = new File(path);
                                    if (!pathFile.exists() || !pathFile.isFile()) {
                                        pathFile.getPath();
                                        html.setPath((String) null);
                                        html.setResponseTime(0);
                                        complete = false;
                                    }
                                    File file3 = new File(AdLoadCallback2.metaFilePath(path));
                                    if (!file3.exists() || !file3.isFile()) {
                                        file3.getPath();
                                        html.setPath((String) null);
                                        html.setResponseTime(0);
                                        complete = false;
                                    }
                                }
                                List<AssetConfig> resources = readConfig.getResources();
                                if (resources != null) {
                                    // Each resource gets the same two checks. Entries that are
                                    // null or already have no path are left as they are.
                                    for (AssetConfig assetConfig : resources) {
                                        if (assetConfig != null && assetConfig.getPath() != null) {
                                            String path2 = assetConfig.getPath();
                                            File pathFile2 = new File(path2);
                                            if (!pathFile2.exists() || !pathFile2.isFile()) {
                                                pathFile2.getPath();
                                                assetConfig.setPath((String) null);
                                                assetConfig.setResponseTime(0);
                                                complete = false;
                                            }
                                            File file4 = new File(AdLoadCallback2.metaFilePath(path2));
                                            if (!file4.exists() || !file4.isFile()) {
                                                file4.getPath();
                                                assetConfig.setPath((String) null);
                                                assetConfig.setResponseTime(0);
                                                complete = false;
                                            }
                                        }
                                    }
                                }
                                // Persist the config again when missing files were cleared
                                if (!complete) {
                                    store.saveConfig(readConfig);
                                }
                                // Incomplete configs are still emitted, with their cleared
                                // entries.
                                arrayList.add(readConfig);
                            }
                        }
                    }
                }
            }
        }
        if (arrayList != null) {
            // The whole list goes out in one onNext call, in the order listFiles returned the
            // files.
            responseCallback.onNext(arrayList);
        }
        responseCallback.onComplete();
    }
}
