/*
 * Ad-request helper whose single payload field means something different on each path. emitTo
 * treats it as a URL and performs a gzip GET with an ASCII-only user agent. It hands the response
 * to the callback unless the callback has been disposed. downloadHtml sends a revalidating request
 * using cached Last-Modified and ETag values and wraps the response in a new fetcher, whose
 * payload then serves getStatusCode and closeStream. onSuccess2 and onFailure2 turn results into
 * AdError2 codes for a listener payload. The shared instance holds a set of event ids used by
 * checkUrls.
 */
package app.nativead;

import android.content.Context;
import android.util.Log;

import app.functional.ValueConsumer;
import app.init.Sdk;
import app.init.SdkHolder;
import app.init.TrackerManager;
import ads.core.ResourceHub;

import com.fenreria.sdk.AdvertData;
import com.fenreria.sdk.Callback;
import com.fenreria.sdk.FileHelper;
import com.fenreria.sdk.HttpClient;
import com.fenreria.sdk.HttpResponse;
import com.fenreria.sdk.IndexedHolder;
import com.fenreria.sdk.ResponseHolder;
import com.fenreria.sdk.UrlUtils;
import com.fenreria.sdk.UserAgentProvider;

import operators.ResponseCallback;

import disposables.AtomicDisposable;

import inject.ValueProvider;

import cache.AdLoadCallback2;

import reactive.Storage;

import rx.internal.TaskExecutor;

import app.risk.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NativeAdFetcher implements ValueConsumer, Callback, FetchListener, ValueProvider, Storage, ClickTarget {
    /**
     * Each method casts payload to the type it needs, so calling a method on an instance built
     * with a different payload throws ClassCastException.
     */
    public final Object payload;

    /**
     * The instance already exists once FetcherHolder is loaded, so every call returns the same
     * object.
     */
    public synchronized static NativeAdFetcher getInstance() {
        return FetcherHolder.fetcher;
    }


    @Override
    public void onSuccess2(Object advertData) {
        AdError2 adError;

        // Available or not, and typed "ssp" or not, the listener receives code 4001 with the same
        // message.
        if (((AdvertData) advertData).isAvailable()) {
            boolean isSsp = "ssp".equals(((AdvertData) advertData).getType());
            Log.e("FenreRia", "NativeAdFetcher, Data format is not standardized");
            adError = isSsp ? new AdError2(4001, "Data format is not standardized") : new AdError2(4001, "Data format is not standardized");
        } else {
            Log.e("FenreRia", "NativeAdFetcher, Data format is not standardized");
            adError = new AdError2(4001, "Data format is not standardized");
        }

        ((AdTimeoutListener) payload).onLoadError(adError);
    }

    @Override
    public void onFailure2(int errorCode, String message, String url) {
        // The URL is logged with the code for diagnosis before mapping.
        Log.e("FenreRia", "NativeAdFetcher, onFailed: " + errorCode + ", " + url);
        AdError2 error;

        // -1000 maps to 4001 and any other zero or negative code to 5005, both with the raw code
        // in the text. Positive codes pass through with the server's message, so 404 stays 404.
        if (errorCode == -1000) {
            error = new AdError2(4001, StringUtils.appendInt("Request Error: ", errorCode));
        } else {
            if (errorCode <= 0) {
                error = new AdError2(5005, StringUtils.appendInt("Request Error: ", errorCode));
            } else {
                error = new AdError2(errorCode, message);
            }
        }

        ((AdTimeoutListener) payload).onLoadError(error);
    }

    public NativeAdFetcher downloadHtml(Context context, String url, HashMap headers, long maxAgeSeconds) {
        // The cache file path comes from the context's cache directory and the URL, and stored
        // response headers come from the listener payload.
        String cacheFilePath = FileHelper.resolvePath(FileHelper.getCachePath(context), url, true);
        HashMap cachedHeaders = ((AdLoadCallback2) payload).getHeaders(url);
        String lastModified = null;
        String etag = null;

        // Validators are read only when both a cache path and stored headers exist. Names match
        // case-insensitively, only the first value is used, and empty value lists are skipped.
        if (cacheFilePath != null && cachedHeaders != null) {
            Iterator keyIter = cachedHeaders.keySet().iterator();

            while (keyIter.hasNext()) {
                String headerName = (String) keyIter.next();
                List headerValues = (List) cachedHeaders.get(headerName);
                if (headerValues != null && headerValues.size() != 0) {
                    if (headerName.equalsIgnoreCase("Last-Modified")) {
                        lastModified = (String) headerValues.get(0);
                    } else if (headerName.equalsIgnoreCase("ETag")) {
                        etag = (String) headerValues.get(0);
                    }
                }
            }
        }

        HashMap requestHeaders = new HashMap();
        requestHeaders.put("Accept", "*/*");
        requestHeaders.put("Accept-Encoding", "gzip");

        // maxAgeSeconds is narrowed to int and carried as the request's retryCount.
        int retryCount = (int) maxAgeSeconds;

        if (headers != null) {
            Iterator headerIter = headers.keySet().iterator();

            while (headerIter.hasNext()) {
                String key = (String) headerIter.next();
                // Caller headers may override the Accept defaults. Null keys and any caller
                // User-Agent are dropped.
                if (key != null && !key.equalsIgnoreCase("User-Agent")) {
                    requestHeaders.put(key, (String) headers.get(key));
                }
            }
        }

        // Added after the caller's headers, so these validators win over same-named caller values.
        if (lastModified != null) {
            requestHeaders.put("If-Modified-Since", lastModified);
        }

        if (etag != null) {
            requestHeaders.put("If-None-Match", etag);
        }

        // max-age=0 asks intermediate caches to revalidate rather than answer from storage.
        requestHeaders.put("Cache-Control", "max-age=0");
        long startTime = System.currentTimeMillis();
        HttpResponse response = new HttpResponse();
        response.statusCode = 1;
        response.contentLength = 10000;
        response.retryCount = retryCount;
        // The HttpResponse object doubles as the request description; the URL travels in
        // errorMessage.
        response.errorMessage = url;
        response.body = null;
        response.headers = requestHeaders;
        response.stream = null;
        // The sequence number is taken under the class lock so concurrent requests never share
        // one.
        synchronized (HttpClient.class) {
            response.bytesRead = HttpClient.seqCounter++;
        }
        HttpClient client = new HttpClient();
        client.request = response;

        try {

            // Wrapping the ResponseHolder as a new fetcher's payload is what lets getStatusCode
            // and closeStream work on the returned object.
            NativeAdFetcher fetcher = new NativeAdFetcher(client.getWithBody());

            UrlUtils.stripQuery(url);

            int i = fetcher.getStatusCode();
            long endTime = System.currentTimeMillis();

            return fetcher;
        } catch (Exception ex) {
            long end = System.currentTimeMillis();
            url = UrlUtils.stripQuery(url);
            float e = (float) (end - startTime) / 1000.0F;
            Log.e("OfflineFetcher", "download html: " + url + " error , used: " + e + "s" + "\n" + ex.getLocalizedMessage());
        }

        return null;
    }

    public void closeStream() {
        // The payload must be a ResponseHolder; a failure to close is printed, not rethrown.
        Object stream = ((ResponseHolder) payload).value;
        if (stream != null) {
            try {
                ((InputStream) stream).close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public int getStatusCode() {
        return ((ResponseHolder) payload).code;
    }

    @Override
    public Object get() {
        return payload;
    }

    @Override
    public void emitTo(ResponseCallback callback) {
        // Here the payload must be the URL string.
        String url = (String) payload;

        HashMap headers = new HashMap();
        headers.put("Accept", "*/*");
        headers.put("Accept-Encoding", "gzip");

        int mode = Sdk.MODE;
        Sdk sdk = SdkHolder.instance;

        Context context = sdk.getContext();

        if (context != null) {
            String ua = UserAgentProvider.getUserAgent(context);
            if (ua != null) {
                // Every non-ASCII character becomes '?', so "é" turns into "?" and the header
                // value stays ASCII-only.
                String sanitized = ua.replaceAll("[^\\x00-\\x7F]", "?");
                headers.put("User-Agent", sanitized);
            }
        }

        HttpResponse requestObj = new HttpResponse();
        requestObj.statusCode = 1;
        requestObj.connectTimeout = 10000;
        requestObj.readTimeout = 601000;
        requestObj.errorMessage = url;
        requestObj.body = null;
        requestObj.headers = headers;
        requestObj.stream = null;

        synchronized (HttpClient.class) {
            requestObj.bytesRead = HttpClient.seqCounter++;
        }

        HttpClient client = new HttpClient();
        client.request = requestObj;
        // The client is wrapped in a disposable and attached to the callback before the blocking
        // request starts.
        IndexedHolder holder = new IndexedHolder(client, 1);
        TaskExecutor.set(callback, new AtomicDisposable(holder));

        try {
            ResponseHolder response = client.getWithBody();

            // If the callback was disposed during the request, a result is dropped and an error is
            // only printed.
            if (!callback.isDisposed()) {
                callback.success(response);
            }
        } catch (Exception e) {
            if (!callback.isDisposed()) {
                callback.onError(e);
            } else {
                e.printStackTrace();
            }
        }
    }

    public NativeAdFetcher(Object payload) {
        this.payload = payload;
    }

    /**
     * Used by FetcherHolder; the empty set becomes the event-id set that checkUrls consults.
     */
    public NativeAdFetcher() {
        super();
        this.payload = new HashSet();
    }

    @Override
    public void accept(Object eventData) {
        Long eventId = (Long) eventData;
        // The payload must be a ResourceHub; nothing happens while its first slot is null.
        NativeAdFetcher dataBus = (NativeAdFetcher) ((ResourceHub) payload).first;
        if (dataBus != null) {
            androidx.datastore.preferences.protobuf.a_2.s(dataBus.payload);
            // Always fails with a NullPointerException once a fetcher is attached.
            throw null;
        }
    }

    /**
     * Returns false at the first URL that is pending, or that is not already sent while eventId is
     * unknown; otherwise true, including for an empty array.
     */
    public boolean checkUrls(String eventId, String[] urls) {
        int len = urls.length;

        for (int i = 0; i < len; ++i) {
            String url = urls[i];
            // && binds tighter than ||, so a pending URL fails the check even when the event id or
            // URL is known.
            if (!((Set) payload).contains(eventId) && !TrackerManager.getInstance().sentUrls.contains(url)
                    || TrackerManager.getInstance().pendingUrls.contains(url)) {
                return false;
            }
        }

        return true;
    }
}
