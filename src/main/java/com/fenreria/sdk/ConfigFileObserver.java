/*
 * Watches the offline config cache directory and keeps the in-memory configs in step with files
 * whose names end in _config. After a close-after-write, the config is reloaded through
 * OfflineConfigLoader2, with the source work on the io scheduler and the result delivered on the
 * main thread. When the path has a resource key, the reload happens only if a cached config exists
 * and the file is newer than it. A delete drops the cached entry, and other files and events are
 * ignored.
 */
package com.fenreria.sdk;

import android.os.FileObserver;

import cache.AdLoadCallback2;

import java.io.File;
import java.util.Map;

public final class ConfigFileObserver extends FileObserver {
    public final OfflineConfigStore store;

    @Override
    public final void onEvent(int event, String path) {
        if (path == null || !path.endsWith("_config")) {
            return;
        }
        OfflineConfigStore offlineConfigStore = this.store;
        if (event == 256) {
            // CREATE
            OfflineConfigLoader offlineConfigLoader = offlineConfigStore.configCache;
        } else if (event == 8) {
            // CLOSE_WRITE: reload the config if the file is newer than the cached one
            OfflineConfigLoader loader = offlineConfigStore.configCache;
            if (loader != null) {
                AdLoadCallback2 configCache2 = loader.callback;
                String resourceKey2 = configCache2.resourceKey(path);
                if (resourceKey2 != null) {
                    OfflineConfig config = (OfflineConfig) ((Map) configCache2.configs).get(resourceKey2);
                    OfflineConfigStore offlineConfigStore2 = (OfflineConfigStore) configCache2.store;
                    File findConfigFile = offlineConfigStore2.findConfigFile(path);
                    // Example: a cached stamp of 1000 against a file stamp of 2000 reloads; a
                    // stamp of 2000 against 2000 returns here, so an unchanged or older file is
                    // not parsed again.
                    if (config == null || findConfigFile == null || config.lastModified >= findConfigFile.lastModified()) {
                        return;
                    }
                    String.format("update config from: %s(%d), current(%d)", path, Long.valueOf(findConfigFile.lastModified()), Long.valueOf(config.lastModified));
                }
                OfflineConfigLoader2 source = new OfflineConfigLoader2(configCache2, path);
                // The same class serves as both source and subscriber, each built from the
                // loader's callback and the path. subscribeOn moves the source work off the
                // observer's thread, and observeOn delivers the result on the main thread.
                new observable.CreateStream(source, 0).subscribeOn(schedulers.Schedulers.io).observeOn(mainthread.MainThreadScheduler.get()).subscribe(new OfflineConfigLoader2(configCache2, path));
            }
        } else if (event == 512) {
            // DELETE
            OfflineConfigLoader loader = offlineConfigStore.configCache;
            if (loader != null) {
                AdLoadCallback2 configCache = loader.callback;
                String resourceKey = configCache.resourceKey(path);
                if (resourceKey != null) {
                    ((Map) configCache.configs).remove(resourceKey);
                }
            }
        }
    }

    public ConfigFileObserver(OfflineConfigStore store, String path) {
        // 776 is the sum of CLOSE_WRITE (8), CREATE (256) and DELETE (512), the three events
        // onEvent distinguishes.
        super(path, 776);
        this.store = store;
    }
}
