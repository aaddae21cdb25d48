/*
 * Serves a page's HTML and its subresources from an offline cache when it can, opens non-web links
 * in other apps, and records which page is loading. onPageStarted stores currentUrl, and
 * shouldInterceptRequest compares each request against it. The page itself is read from cache, or
 * downloaded and, with offlineEnabled, saved while streamed. Other URLs are looked up as resources
 * in the OfflineConfig stored for that page. The activity is held only weakly, and once it is gone
 * both overrides fall back to default WebViewClient behaviour.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cache.AdLoadCallback2;
import app.nativead.NativeAdFetcher;

public abstract class BaseWebViewClient extends WebViewClient {
    public String currentUrl;
    /**
     * Weak so the client does not keep a finished Activity alive. Each callback reads it first and
     * defers to the default when it is null.
     */
    public final WeakReference activityRef;

    /**
     * Compared against the query-stripped request URL; a match marks the request for interception
     * without checking the asset store.
     */
    public String baseUrl;
    /**
     * Gates the cache-or-network path for the page HTML; when false, the page request is left to
     * the WebView.
     */
    public boolean offlineEnabled = false;
    public boolean debugEnabled = false;
    public String normalizedUrl;
    public String originalUrl;

    public BaseWebViewClient(Activity activity) {
        super();
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Context context = (Context) this.activityRef.get();
        if (context == null) {
            return super.shouldInterceptRequest(view, url);
        }
        // Nothing is intercepted until a page has started and set currentUrl. After that, a
        // request qualifies if, with its query removed, it matches baseUrl, or if the asset store
        // holds a cached file for it.
        String currentUrl = this.currentUrl;
        boolean foundAsset;
        if (currentUrl != null) {
            String strippedUrl = UrlUtils.stripQuery(url);
            if (UrlUtils.isSameUrl(this.baseUrl, strippedUrl)) {
                foundAsset = true;
            } else {
                Context context2 = (Context) this.activityRef.get();
                foundAsset = false;
                if (context2 != null) {
                    foundAsset = ((AdLoadCallback2) OfflineManager.getInstance(context2).assetStore).getCachedFile(url) != null;
                }
            }
        } else {
            foundAsset = false;
        }
        if (foundAsset) {
            WebResourceResponse response = null;
            String url2 = this.currentUrl;
            boolean cacheEnabled = this.offlineEnabled;
            Context context3 = view.getContext();
            String url3 = url;
            Map hashMap = new HashMap();
            InputStream stream = null;
            // The page request itself goes through cache and network; any other URL is treated as
            // a resource of the current page.
            if (UrlUtils.isSameUrl(url3, url2)) {
                SharedRegistry registry = SharedRegistry.getInstance();
                if (url2 != null && url2.length() != 0) {
                    androidx.datastore.preferences.protobuf.a_2.s(registry.map.get(UrlUtils.stripQuery(url2)));
                }
                SharedRegistry registry2 = SharedRegistry.getInstance();
                if (url2 != null && url2.length() != 0) {
                    androidx.datastore.preferences.protobuf.a_2.s(registry2.map.get(UrlUtils.stripQuery(url2)));
                }
                if (cacheEnabled) {
                    OfflineManager manager = OfflineManager.getInstance(context3);
                    Context managerContext = (Context) manager.appContext;
                    AdLoadCallback2 configManager = (AdLoadCallback2) manager.configStore;
                    NativeAdFetcher fetcher = (NativeAdFetcher) manager.cacheHolder;
                    AdLoadCallback2 cacheStore = (AdLoadCallback2) manager.assetStore;
                    CachedResourceOpener loader = new CachedResourceOpener(managerContext, configManager, fetcher, cacheStore);
                    // The cache is tried first. Only an expired entry or a failed open falls
                    // through to the freshness check on the stored config.
                    if (cacheStore.isExpired(url3) || (stream = loader.openStream(url3)) == null) {
                        // Cached html is still used when it was refreshed less than a day ago
                        OfflineConfig config = configManager.findConfig(url3);
                        AssetConfig htmlAsset;
                        // Worked example: html updated 23 h ago gives 82,800,000 ms, which is
                        // under 86,400,000, so the cache is reopened. At 25 h the age is over the
                        // limit, stream stays null, and the network is used.
                        boolean fresh = true;
                        if (config == null || (htmlAsset = config.getHtml()) == null
                                || System.currentTimeMillis() - htmlAsset.getUpdateTime() >= 86400000L) {
                            fresh = false;
                        }
                        if (fresh) {
                            stream = loader.openStream(url3);
                        } else {
                            stream = null;
                        }
                    }
                    if (stream == null) {
                        // fetchingUrls holds query-stripped URLs being fetched, so only one fetch
                        // per page runs at a time. A repeat request while one is in flight is not
                        // intercepted.
                        // The set's own add both checks and claims the page, so two threads
                        // can't both fetch it.
                        if (url3 == null ? true : ((Set) manager.fetchingUrls).add(UrlUtils.stripQuery(url3))) {
                            (loader.config = new OfflineConfig()).setHtmlUrl(UrlUtils.stripQuery(url3));
                            NativeAdFetcher result = fetcher.downloadHtml(managerContext, url3, (HashMap) hashMap, 5000L);
                            // With no result object, whatever the cache still holds is served.
                            if (result == null) {
                                stream = loader.openStream(url3);
                            } else {
                                ResponseHolder holder = (ResponseHolder) result.payload;
                                Map responseHeaders = holder.headers;
                                // 304 means the server copy is unchanged. The cached file is
                                // reopened, its headers are refreshed, and the html update time is
                                // set to now so the one-day window restarts. The network stream is
                                // closed because its body is not used.
                                if (result.getStatusCode() == 304) {
                                    stream = loader.openStream(url3);
                                    if (stream != null) {
                                        cacheStore.saveHeaders(url3, responseHeaders);
                                        OfflineConfig cachedConfig = configManager.findConfig(url3);
                                        if (cachedConfig != null && cachedConfig.getHtml() != null) {
                                            cachedConfig.getHtml().setUpdateTime(System.currentTimeMillis());
                                            configManager.saveConfig(cachedConfig);
                                        }
                                    }
                                    result.closeStream();
                                } else if (result.getStatusCode() >= 200 && result.getStatusCode() < 300
                                        && (InputStream) holder.value != null) {
                                    if (cacheEnabled) {
                                        cacheStore.saveHeaders(url3, responseHeaders);
                                        stream = new CachingInputStream(loader, url3, result);
                                    } else {
                                        stream = new ReaderInputStream(result);
                                    }
                                } else {
                                    result.closeStream();
                                    stream = null;
                                }
                            }
                            // Runs after each attempt that returns, whatever its outcome, to end
                            // this page's in-flight fetch.
                            manager.finishFetch(url3);
                        } else {
                            Log.e("OfflineManager", "readHtmlFromNetwork skip: " + url3 + ", already fetching.");
                            stream = null;
                        }
                    }
                }
            } else {
                // Resources are found through the config of the current page (url2), not the
                // resource's own URL. A missing config, resource entry or path, or a file that is
                // absent, not a regular file or empty, leaves stream null so the WebView loads the
                // URL itself.
                OfflineConfig config = ((AdLoadCallback2) OfflineManager.getInstance(context3).configStore).findConfig(url2);
                if (config != null) {
                    AssetConfig asset = config.findResource(url3);
                    if (asset == null) {
                        Log.e("w2", String.format("readResourceFromCache error: not found resource '%s' in html '%s", url3, url2));
                    } else {
                        String path = asset.getPath();
                        if (path == null) {
                            Log.e("w2", "readResourceFromCache error: not found cache.");
                        } else {
                            File file = new File(path);
                            if (file.exists() && file.isFile() && file.length() != 0) {
                                try {
                                    file.getName();
                                    stream = new FileInputStream(file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            if (stream != null) {
                // Stored headers are used first. Without them, a ReaderInputStream supplies the
                // live response's headers. Only the first value of each header is kept, and an
                // empty value list becomes "".
                HashMap<String, String> headers = new HashMap<>();
                Map cachedHeaders = ((AdLoadCallback2) OfflineManager.getInstance(context3).assetStore).getHeaders(url3);
                if (cachedHeaders == null && (stream instanceof ReaderInputStream)) {
                    NativeAdFetcher result = ((ReaderInputStream) stream).request;
                    if (result == null) {
                        cachedHeaders = null;
                    } else {
                        cachedHeaders = ((ResponseHolder) result.payload).headers;
                    }
                }
                if (cachedHeaders != null) {
                    for (Object obj : cachedHeaders.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj;
                        String str = (String) entry.getKey();
                        List list = (List) entry.getValue();
                        if (list != null) {
                            String str2 = "";
                            if (list.size() > 0) {
                                str2 = (String) list.get(0);
                            }
                            headers.put(str, str2);
                        }
                    }
                }
                // The MIME type comes from the URL's extension, else from Content-Type cut at the
                // first ';'. Example: "text/css; charset=utf-8" becomes "text/css".
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url3));
                if (TextUtils.isEmpty(mimeTypeFromExtension)) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                            mimeTypeFromExtension = entry.getValue();
                            if (mimeTypeFromExtension != null && mimeTypeFromExtension.contains(";")) {
                                mimeTypeFromExtension = mimeTypeFromExtension.substring(0, mimeTypeFromExtension.indexOf(";"));
                                if (mimeTypeFromExtension.contains("charset")) {
                                    mimeTypeFromExtension = null;
                                }
                            }
                            break;
                        }
                    }
                }
                String str3 = mimeTypeFromExtension;
                // The page itself falls back to text/html when no type was found; a resource may
                // still be served with an empty type.
                if (TextUtils.isEmpty(str3) && UrlUtils.isSameUrl(url3, url2)) {
                    str3 = "text/html";
                }
                headers.toString();
                // The response is always status 200 "ok" with utf-8 encoding, including when the
                // body came from cache after a 304.
                response = new WebResourceResponse(str3, "utf-8", 200, "ok", headers, stream);
            }
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = (Context) this.activityRef.get();
        if (context == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        boolean result;
        String currentPageUrl = view.getUrl();
        long webLevel = UrlHitCache.getInstance().lookupHits(currentPageUrl);
        UrlHitCache.getInstance();
        // Example: webLevel 1 gives 1&255=1 and 1&2=0, so the link is blocked and true is
        // returned, dropping the load. webLevel 2 or 255 lets it through.
        boolean i = url.startsWith("xblocal") && (webLevel & 255L) != 255 && (webLevel & 2L) != 2;
        String.format("%s, loading: %s, webLevel: %s, permission: %s", currentPageUrl, url, webLevel, !i);
        if (i) {
            return true;
        }
        // Network URLs skip all of this and return false, so the WebView loads them itself.
        if (!URLUtil.isNetworkUrl(url)) {
            if (!url.startsWith("intent://")) {
                result = false;
            } else {
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME. Clearing component and selector and
                    // adding BROWSABLE limits the match to activities that accept browsable links,
                    // not a component named inside the URL.
                    Intent intent = Intent.parseUri(url, 1);
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If an app handles the intent, it is launched. Otherwise browser_fallback_url
                    // is used: a web fallback loads in this WebView, and any other scheme goes out
                    // as a VIEW intent. With no fallback, result stays false.
                    if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityIfNeeded(intent, -1);
                        } else {
                            context.startActivity(intent);
                        }
                        result = true;
                    } else if (TextUtils.isEmpty(fallbackUrl)) {
                        result = false;

                    } else {
                        if (URLUtil.isNetworkUrl(fallbackUrl)) {
                            view.loadUrl(fallbackUrl);
                        } else {
                            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl));
                            if (context instanceof Activity) {
                                ((Activity) context).startActivityIfNeeded(browserIntent, -1);
                            } else {
                                context.startActivity(browserIntent);
                            }
                        }
                        result = true;
                    }
                } catch (Exception e2) {
                    Log.e("l1", "Can't resolve intent://", e2);
                    result = false;
                }
            }
            // Schemes not handled above, including intent URLs that failed, are tried as a plain
            // VIEW intent. If that throws, false is returned and the WebView gets the URL.
            if (!result) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = true;
                } catch (Exception e) {
                    Log.e("AppWebViewClient", "aycisowxd", e);
                    return false;
                }
            }
            return result;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i("l1", "onPageStarted:" + url);
        // shouldInterceptRequest reads this to decide whether to intercept, and which request is
        // the page itself.
        this.currentUrl = url;
    }
}
