/*
 * Persists offline configs as JSON files in the cache directory, one per html asset URL, and
 * watches that directory for changes. saveConfig names the file from the html URL, merges with any
 * config already on disk, writes the result and stamps it with the file's modification time.
 * readConfig parses a file back and applies the same stamp. ConfigFileObserver compares these
 * stamps against the files to decide when to reload.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.risk.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class OfflineConfigStore {
    public final Context context;
    public final Gson jsonMapper;
    /**
     * Set from outside; the observer reads it on each event and skips reloads and deletions while
     * it is null.
     */
    public OfflineConfigLoader configCache;

    /**
     * Returns null when there is no cache path or when the name refers to something other than an
     * existing regular file, such as a directory.
     */
    public final File findConfigFile(String fileName) {
        String cachePath = FileHelper.getCachePath(context);
        if (cachePath == null) {
            return null;
        }
        File file = new File(cachePath, fileName);
        if (file.exists() && file.isFile()) {
            return file;
        }
        return null;
    }

    public final OfflineConfig saveConfig(OfflineConfig config) {
        AssetConfig htmlConfig = config.getHtml();
        if (htmlConfig == null) {
            Log.e("OfflineConfigStore", "saveConfig error: htmlAssetConfig is null.");
            return null;
        }
        String cachePath = FileHelper.getCachePath(context);
        if (cachePath == null) {
            Log.e("OfflineConfigStore", "saveConfig error: cachePath is null.");
            return null;
        }
        // Names end in _config, which is the suffix the directory observer reacts to.
        String configName = getConfigName(htmlConfig.getUrl());
        String configPath = StringUtils.appendStringsTo(StringUtils.newBuilder(cachePath), File.separator, configName);
        File file = new File(configPath);
        if (file.exists()) {
            OfflineConfig localConfig = readConfig(file);
            if (localConfig != null) {
                config.toString();
                localConfig.toString();
                // The incoming config is merged with what the file already holds, and the merged
                // result is what gets written and returned.
                config = config.merge(localConfig);
            }
        }
        config.toString();
        String json = jsonMapper.toJson(config);
        if (json == null) {
            Log.e("OfflineConfigStore", "saveConfig error: convert config to json error.");
            return null;
        }
        try {
            java.nio.file.Files.write(file.toPath(), json.getBytes(Charset.forName("utf-8")));
            // The returned config carries the file's own timestamp rather than the clock, so it
            // compares equal to the file in the observer's newer-than check.
            config.lastModified = file.lastModified();
            file.getName();
            return config;
        } catch (IOException exception) {
            Log.e("OfflineConfigStore", "saveConfig error", exception);
            return null;
        }
    }

    public final OfflineConfig readConfig(File file) {
        String content;
        try {
            content = new String(java.nio.file.Files.readAllBytes(file.toPath()), Charset.defaultCharset());
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            // Parse failures of any kind give null, just as read failures do, so callers see a
            // corrupt file the same way as an unreadable one.
            OfflineConfig obj = jsonMapper.fromJson(content, OfflineConfig.class);
            if (obj != null) {
                obj.lastModified = file.lastModified();
            }
            return obj;
        } catch (Exception ex) {
            return null;
        }
    }

    public OfflineConfigStore(Context context2) {
        context = context2;
        GsonBuilder builder = new GsonBuilder();
        // Java field names map to snake case in the JSON; for example, a field named lastModified
        // appears as last_modified unless the field names itself explicitly.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        jsonMapper = builder.create();
        String localPath = FileHelper.getCachePath(context2);
        if (localPath != null) {
            // Watching starts only when a cache path exists; without one, no file changes are
            // tracked.
            new ConfigFileObserver(this, localPath).startWatching();
        }
    }

    public static String getConfigName(String identifier) {
        String sanitized = FileHelper.sanitizeName(identifier, true);
        return sanitized + "_config";
    }
}
