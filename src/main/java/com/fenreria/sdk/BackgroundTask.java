/*
 * A thread that does one of three jobs chosen by mode. Mode 0 finds the default WebView user
 * agent, publishes it in UserAgentProvider and saves it to a file. Mode 1 saves a fully buffered
 * page from a CachingInputStream and records its links in the owner's offline config. Any other
 * mode, as set by the factory constructor, runs a wrapped Runnable at lowered priority.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import cache.AdLoadCallback2;

public final class BackgroundTask extends Thread {
    public final int mode;
    public final Object payload;

    public BackgroundTask(Object data, int mode) {
        super();
        this.mode = mode;
        this.payload = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.payload;
                String userAgent;

                try {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    // If the WebView user agent cannot be read, the JVM http.agent property is
                    // used instead.
                    userAgent = System.getProperty("http.agent");
                }

                UserAgentProvider.userAgent = userAgent;
                File file = new File(context.getFilesDir(), "sampleads.useragent");
                if (!file.exists()) {
                    try {
                        // If createNewFile returns false, the task ends without writing. An
                        // IOException is only printed, and the write is still attempted.
                        if (!file.createNewFile()) {
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                try {
                    java.nio.file.Files.write(file.toPath(), userAgent.getBytes(java.nio.charset.Charset.defaultCharset()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                // This thread was created without a Runnable, so Thread.run does nothing here.
                super.run();
                CachingInputStream stream = (CachingInputStream) this.payload;
                // Only the first bufferedCount bytes hold data, so the copy is trimmed to that
                // length.
                byte[] content = Arrays.copyOf(stream.buffer, stream.bufferedCount);
                CachedResourceOpener owner = stream.owner;
                String path = owner.pathCache.save(stream.url, content);
                AssetConfig html = new AssetConfig();
                html.setUrl(stream.url);
                html.setPath(path);
                html.setResponseTime(System.currentTimeMillis());
                html.setUpdateTime(System.currentTimeMillis());
                owner.config.setHtml(html);
                HashSet links = ResourceLoader2.extractLinks(stream.url, content, null);
                AdLoadCallback2 assetCache = owner.assetCache;
                OfflineConfig cachedConfig = assetCache.findConfig(stream.url);

                for (String link : (HashSet<String>) links) {
                    new AssetConfig().setUrl(link);
                    AssetConfig resource;
                    // Reuses the resource entry from a config previously saved for the same URL,
                    // when one exists. Otherwise the link is recorded with no file and size 0.
                    if (cachedConfig != null) {
                        resource = cachedConfig.findResource(link);
                    } else {
                        resource = null;
                    }

                    if (resource != null) {
                        owner.config.updateResource(link, resource);
                        continue;
                    }

                    owner.config.updateResourceFile(link, null, 0L);
                }

                assetCache.saveConfig(owner.config);
                return;
            }
            default:
                // Priority 9 is below the default of 0, since larger values mean lower priority.
                // super.run then runs the Runnable passed to the factory constructor.
                android.os.Process.setThreadPriority(9);
                super.run();
        }
    }

    public BackgroundTask(java.util.concurrent.ThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.mode = 2;
        this.payload = factory;
    }
}
