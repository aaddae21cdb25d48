/*
 * Loads an HTML page for offline use: load records the page URL in a new OfflineConfig and builds
 * a reactive chain that starts on the io scheduler, passes the URL through several
 * resource-loading stages, and delivers results on the main thread to a sink built from
 * OfflineHtmlCallback and MediationConfig. extractLinks parses HTML bytes to collect resource URLs
 * per tag kind, and resolveUrl turns a reference into an absolute URL against a base. readCache
 * reads a stored resource from the buffer's cache directory and records it in the tracker, so load
 * must have run first.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import app.nativead.NativeAdFetcher;
import app.nativead.OfflineHtmlCallback;
import app.render.ResourceAdapter;
import app.risk.StringUtils;
import cache.AdLoadCallback2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public final class ResourceLoader2 {
    public final Context context;
    public final AdLoadCallback2 cacheStore;
    public final NativeAdFetcher network;
    public final AdLoadCallback2 buffer;
    public boolean started = false;
    public UrlCallback listener;
    /**
     * Created fresh by each load call; readCache writes into it, so calling readCache before any
     * load throws NullPointerException.
     */
    public OfflineConfig tracker;
    public String url;

    public ResourceLoader2(Context context, AdLoadCallback2 cacheStore, NativeAdFetcher network, AdLoadCallback2 buffer) {
        super();
        this.context = context;
        this.cacheStore = cacheStore;
        this.network = network;
        this.buffer = buffer;
    }

    /**
     * Tag names listed in tagFilter are excluded, so passing {"script"} keeps img, link and style
     * handling but drops script. The body is decoded with the platform default charset and fed
     * through Html.fromHtml, whose tag handler fills links as a side effect; the set returned is
     * that same set.
     */
    public static HashSet extractLinks(String baseUrl, byte[] body, String[] tagFilter) {
        HashSet skipTags = new HashSet();
        if (tagFilter != null && tagFilter.length > 0) {
            skipTags.addAll(Arrays.asList(tagFilter));
        }

        HashSet links = new HashSet();
        String html = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            html = new String(body, java.nio.charset.Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (html != null) {
            // Each flag is true unless its tag name appears in the filter; only these four names
            // are consulted.
            boolean isImg = !skipTags.contains("img");
            boolean isLink = !skipTags.contains("link");
            boolean isScript = !skipTags.contains("script");
            boolean isStyle = !skipTags.contains("style");
            HtmlResourceFilter filter = new HtmlResourceFilter(
                    isImg,
                    isLink,
                    isScript,
                    isStyle,
                    baseUrl,
                    links);
            Html.fromHtml(html, null,
                    new HtmlTagHandler(filter));
        }
        return links;
    }

    public static String resolveUrl(String baseUrl, String url) {
        String cleaned = url.replaceAll("\"", "").replace('\\', ' ').replaceAll(" ", "");

        if (TextUtils.isEmpty(url))
            return null;
        // Inline data URIs have nothing to fetch, so they yield null.
        if (cleaned.startsWith("data:")) {
            return null;
        } else if (cleaned.startsWith("/")) {
            HashSet tlds = UrlUtils.topLevelDomains;
            String root = null;
            try {
                String host = new URL(baseUrl).getHost();
                if (host != null) {
                    int start = baseUrl.indexOf(host);
                    int end = baseUrl.indexOf("/", start + host.length());
                    if (end >= 0 && end <= baseUrl.length()) {
                        root = baseUrl.substring(0, end);
                    } else {
                        root = baseUrl.replaceFirst("[?#].*$", "");
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            cleaned = StringUtils.appendStringsTo(new StringBuilder(), root, cleaned);
        } else if (cleaned.startsWith("http")) {
            // Any reference starting with http, including https, is taken as already absolute.
            return cleaned;
        } else {
            int slashIndex = baseUrl.lastIndexOf("/");
            // If baseUrl has no slash past index 0, the cleaned reference is returned unchanged.
            if (slashIndex > 0 && slashIndex <= baseUrl.length()) {
                String dir = baseUrl.substring(0, slashIndex + 1);
                cleaned = StringUtils.appendStringsTo(new StringBuilder(), dir, cleaned);
            }
        }

        return cleaned;
    }

    public final void load(String htmlUrl) {
        this.url = htmlUrl;
        String offlinePath = FileHelper.getCachePath(this.context);
        long startTime = System.currentTimeMillis();
        this.tracker = new OfflineConfig();
        this.tracker.setHtmlUrl(UrlUtils.stripQuery(htmlUrl));
        CssResourceLoader detector = new CssResourceLoader(this, htmlUrl);
        // Stages run in the order written, each flatMap taking what the previous one emits;
        // nothing runs until the subscribe at the end of this method.
        reactive.Stream chain = new observable.CreateStream(detector, 0)
                .subscribeOn(schedulers.Schedulers.io)
                .flatMap(new ResourceTask(htmlUrl))
                .flatMap(new ResourceLoader(this, 1))
                .flatMap(new ResourceLoader(this, 2))
                .flatMap(new CssResourceLoader(this, htmlUrl))
                .flatMap(new ResourceLoader(this, 0))
                .observeOn(mainthread.MainThreadScheduler.get());

        ResourceAdapter job = new ResourceAdapter(5, 0);
        OfflineHtmlCallback downloader = new OfflineHtmlCallback(this, offlinePath, htmlUrl, startTime);
        MediationConfig tracker = new MediationConfig(this, startTime, htmlUrl);
        // The same startTime reaches both callbacks, taken before the chain was built.
        chain.subscribeObserver(new observers.LambdaSink(job, downloader, tracker));
    }

    /**
     * Returns null when FileHelper.resolvePath gives no path; after a read failure it returns null
     * as well, but the URL and path are already recorded in the tracker through setHtml.
     */
    public final byte[] readCache(String resourceUrl) {
        File cacheFile = null;
        String filePath = FileHelper.resolvePath((String) this.buffer.cacheDir, resourceUrl, true);
        if (filePath != null) {
            cacheFile = new File(filePath);
        }
        if (cacheFile == null) {
            return null;
        }

        String fileName = cacheFile.getName();
        AssetConfig resource = new AssetConfig();
        resource.setUrl(resourceUrl);
        resource.setPath(cacheFile.getPath());
        tracker.setHtml(resource);
        FileInputStream fis = null;
        byte[] data = null;
        try {
            fis = new FileInputStream(cacheFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // Reads 4096-byte blocks until read returns -1, so the whole file ends up in memory.
            byte[] buffer = new byte[4096];
            int offset;
            while (true) {
                if (-1 == (offset = fis.read(buffer)))
                    break;
                bos.write(buffer, 0, offset);
            }

            data = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }

        return data;
    }

}
