package cache;

import android.content.Context;

import com.fenreria.sdk.FileHelper;
import com.fenreria.sdk.OfflineConfig;
import com.fenreria.sdk.OfflineConfigLoader;
import com.fenreria.sdk.OfflineConfigStore;
import com.fenreria.sdk.UrlFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


/**
 * The ad SDK's offline stores; the constructor picks the role. With a Context it holds the offline
 * configs by page url (configs, store, fetcher) and loads the saved ones; with a Context and the
 * config store it keeps the cached files and their response headers (cacheDir); with an int it
 * is the in-memory stats log (buffer, values) that uploads read like a file store.
 */
public final class AdLoadCallback2 implements UrlFilter {
    public final int kind;
    public Object configs;
    public Object store;
    public Object fetcher;
    public Object cacheDir;
    public Object buffer;
    public Object values;

    public AdLoadCallback2(Context context) {
        this.kind = 0;
        this.configs = Collections.synchronizedMap(new HashMap());
        OfflineConfigStore configStore = new OfflineConfigStore(context);
        this.store = configStore;
        OfflineConfigLoader loader = new OfflineConfigLoader(this);
        configStore.configCache = loader;
        // The saved configs are read off the main thread and registered on it.
        new observable.CreateStream(loader, 0).subscribeOn(schedulers.Schedulers.io).observeOn(mainthread.MainThreadScheduler.get()).subscribe(loader);
    }

    public AdLoadCallback2(Context context, AdLoadCallback2 configStore) {
        this.kind = 1;
        this.cacheDir = FileHelper.getCachePath(context);
        this.configs = configStore;
    }

    public AdLoadCallback2(int kind) {
        this.kind = 2;
        this.buffer = new StringBuffer();
        this.values = new Hashtable();
    }

    /**
     * The response headers of a cached file are kept beside it in this file.
     */
    public static String metaFilePath(String path) {
        return path + ".meta";
    }

    public final OfflineConfig findConfig(String url) {
        return url == null ? null : (OfflineConfig) ((Map) this.configs).get(url);
    }

    /**
     * Writes the config (merged with the saved one) and registers what was written.
     */
    public final OfflineConfig saveConfig(OfflineConfig config) {
        OfflineConfig saved = ((OfflineConfigStore) this.store).saveConfig(config);
        if (saved != null) {
            ((Map) this.configs).put(saved.getHtmlUrl(), saved);
        }
        return saved;
    }

    /**
     * A page and its resources have been fetched: its config is kept.
     */
    public final void finish(OfflineConfig tracker) {
        saveConfig(tracker);
    }

    /**
     * The page url whose config is saved in the named file; null when none is registered.
     */
    public final String resourceKey(String fileName) {
        synchronized (this.configs) {
            Iterator it = ((Map) this.configs).keySet().iterator();
            while (it.hasNext()) {
                String url = (String) it.next();
                if (OfflineConfigStore.getConfigName(url).equals(fileName)) {
                    return url;
                }
            }
        }
        return null;
    }

    public final File getCachedFile(String url) {
        String path = FileHelper.resolvePath((String) this.cacheDir, url, true);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0 ? file : null;
    }

    /**
     * The cached file, or null when it could not be written.
     */
    public final String save(String url, byte[] bytes) {
        String path = FileHelper.resolvePath((String) this.cacheDir, url, true);
        if (path == null) {
            return null;
        }
        try {
            Files.write(new File(path).toPath(), bytes);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void saveHeaders(String url, Map headers) {
        String path = FileHelper.resolvePath((String) this.cacheDir, url, true);
        if (path == null || headers == null) {
            return;
        }
        HashMap copy = new HashMap();
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // HttpURLConnection keeps the status line under the null key.
            if (e.getKey() != null) {
                copy.put(e.getKey(), e.getValue());
            }
        }
        try {
            Files.write(new File(metaFilePath(path)).toPath(), new Gson().toJson(copy).getBytes(Charset.forName("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved response headers of a cached url, each with its list of values; null when none.
     */
    public final HashMap getHeaders(String url) {
        String path = FileHelper.resolvePath((String) this.cacheDir, url, true);
        if (path == null) {
            return null;
        }
        File meta = new File(metaFilePath(path));
        if (!meta.isFile()) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(meta.toPath()), Charset.forName("UTF-8")),
                    new TypeToken<HashMap<String, List<String>>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A cached url must be asked for again (conditionally) unless its headers still allow it:
     * "Cache-Control: max-age" counted from when the file was written, or "Expires".
     */
    public final boolean isExpired(String url) {
        File file = getCachedFile(url);
        HashMap headers = getHeaders(url);
        if (file == null || headers == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            List list = (List) e.getValue();
            if (list == null || list.isEmpty()) {
                continue;
            }
            String value = (String) list.get(0);
            if (((String) e.getKey()).equalsIgnoreCase("Cache-Control")) {
                for (String part : value.split(",")) {
                    part = part.trim();
                    if (part.startsWith("max-age=")) {
                        try {
                            return now - file.lastModified() > Long.parseLong(part.substring(8)) * 1000L;
                        } catch (NumberFormatException ignored) {
                            return true;
                        }
                    }
                }
            } else if (((String) e.getKey()).equalsIgnoreCase("Expires")) {
                try {
                    return now > new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US).parse(value).getTime();
                } catch (java.text.ParseException ignored) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * The lines logged so far become one stored report, and the log starts empty.
     */
    public final void flush() {
        StringBuffer log = (StringBuffer) this.buffer;
        if (log.length() > 0) {
            ((Hashtable) this.values).put("mem_" + System.nanoTime(), log.toString());
            log.setLength(0);
        }
    }

    @Override
    public final boolean isTrusted(String key) {
        return ((Hashtable) this.values).containsKey(key);
    }

    @Override
    public final String normalizeUrl(String key) {
        return (String) ((Hashtable) this.values).get(key);
    }

    /**
     * The report was uploaded: it is dropped.
     */
    @Override
    public final boolean isValid(String key) {
        return ((Hashtable) this.values).remove(key) != null;
    }

    /**
     * The upload failed: the report stays for the next one.
     */
    @Override
    public final boolean shouldBlock(String key) {
        return ((Hashtable) this.values).containsKey(key);
    }
}
