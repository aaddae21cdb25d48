/*
 * Collects request parameters in a map and turns them into one of several forms. These are an
 * unmodifiable RequestData snapshot, a form-encoded body sent synchronously by emitTo, a Gson
 * JsonObject, or a string map. The single-URL constructor may rewrite the host through
 * DomainResolver and fills in network, device, SDK and app fields. emitTo registers a canceller on
 * the callback before its blocking call and reports the outcome only while the callback is not
 * disposed.
 */
package com.fenreria.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.bumptech.glide.f_2;

import operators.ResponseCallback;
import core.DeviceUtils;
import app.init.DomainResolver;
import app.init.Sdk;
import app.init.SdkHolder;
import app.init.SdkInfo;
import disposables.AtomicDisposable;
import interceptor.BizHttpInterceptor;
import interceptor.HttpInterceptor;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import requestdata.RequestData;
import rx.internal.TaskExecutor;
import reactive.Storage;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RequestParams implements Storage {
    public final String url;
    /**
     * May be null (mode 2). setInterceptor and toRequest handle that case, but put, toJson and
     * toStringMap expect a map to be present.
     */
    public Map params;

    public RequestParams(String path, int mode) {
        // Mode 2 leaves params null; any other mode starts with an empty map.
        if (mode != 2) {
            this.params = new HashMap();
            this.url = path;
            return;
        }
        this.params = null;
        this.url = path;
    }

    public RequestParams(String url, Map params) {
        this.url = url;
        this.params = params;
    }

    public RequestParams(String url) {
        this.params = new HashMap();
        q3_2 config = DomainResolver.config;
        // When the resolver returns a host, the first match of the parsed host in the URL is
        // replaced, for example old.host becomes new.host. A URL that cannot be parsed stays as
        // given.
        String host = DomainResolver.resolveDomain(url);
        if (host != null) {
            try {
                url = url.replaceFirst(new URL(url).getHost(), host);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.url = url;
        int mode = Sdk.MODE;
        Sdk sdkBootstrap = SdkHolder.instance;
        Context networkContext = sdkBootstrap.getContext();
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        int type;
        // The network value is -1 when there is no context, no connectivity service or no active
        // network; otherwise it is the active network's type constant.
        if (networkContext != null
                && (connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity")) != null
                && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
            type = activeNetworkInfo.getType();
        } else {
            type = -1;
        }
        put(type, "network");
        put(Build.MANUFACTURER, "manufacturer");
        put(Build.MODEL, "device_model");
        put(System.currentTimeMillis(), "utc");
        SdkInfo utils = f_2.d;
        String sdkVer = utils.version;
        // The SDK version is stored under both "version" and "app_ver", and the platform under
        // both "client" and "os_ver".
        put(sdkVer, "version");
        put(sdkVer, "app_ver");
        put(utils.platform, "client");
        put(utils.platform, "os_ver");
        put("adflysdk", "flavor");
        put("adflysdk", "product");
        put(utils.sdkName, "advertiser_id");
        put("android", "platform");
        Context context = sdkBootstrap.getContext();
        // "uid" and "appversion" are added only when a context exists; "appversion" is also
        // skipped if the package lookup fails.
        if (context != null) {
            put(DeviceUtils.getUid(context), "uid");
            String appVersion = null;
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            if (appVersion != null) {
                put(appVersion, "appversion");
            }
        }
    }

    public void setInterceptor(BizHttpInterceptor bizHttpInterceptor) {
        if (this.params == null) {
            this.params = new HashMap();
        }
        // The interceptor is stored under the HttpInterceptor class object as its key, not under a
        // string; a missing map is created first.
        this.params.put(HttpInterceptor.class, bizHttpInterceptor);
    }

    /**
     * The value comes first and the key second; a repeated key overwrites the earlier value.
     */
    public void put(Object value, String key) {
        this.params.put(key, value);
    }

    public RequestData toRequest() {
        Map headers;
        if (this.params == null) {
            headers = Collections.emptyMap();
        } else {
            // The map is copied before being wrapped, so later put calls do not change a
            // RequestData already returned. A null map gives an empty map.
            headers = new HashMap(this.params);
            headers = Collections.unmodifiableMap(headers);
        }
        return new RequestData(this.url, headers);
    }

    @Override
    public void emitTo(ResponseCallback responseCallback) {
        String requestUrl = this.url;
        HashMap headers = new HashMap();
        headers.put("Accept", "*/*");
        headers.put("Accept-Encoding", "gzip");
        String reqBody = null;
        String[] args_b = null;
        if (this.params != null) {
            // Parameters are flattened into alternating key and value slots, with null values kept
            // as null at this stage.
            args_b = new String[(this.params.size() * 2)];
            int index = 0;
            for (Map.Entry pair : (Set<Map.Entry>) this.params.entrySet()) {
                args_b[index] = (String) pair.getKey();
                args_b[index + 1] = pair.getValue() != null ? pair.getValue().toString() : null;
                index += 2;
            }
            StringBuilder bodyBuilder = new StringBuilder(1024);
            // Builds k=v pairs joined by "&", encoded with Uri.encode; null values become empty
            // strings. For example, a = "x y" and b = null give "a=x%20y&b=", in HashMap iteration
            // order.
            for (int i = 0; i < args_b.length; i += 2) {
                if (i != 0) {
                    bodyBuilder.append("&");
                }
                bodyBuilder.append(android.net.Uri.encode(args_b[i]));
                bodyBuilder.append("=");
                bodyBuilder.append(android.net.Uri.encode(args_b[i + 1] != null ? args_b[i + 1] : ""));
            }
            reqBody = bodyBuilder.toString();
        }
        int mode = Sdk.MODE;
        Context context = SdkHolder.instance.getContext();
        if (context != null) {
            String userAgent = UserAgentProvider.getUserAgent(context);
            if (userAgent != null) {
                // Every non-ASCII character in the user agent becomes "?", so the header stays
                // ASCII; for example, "é" is sent as "?".
                headers.put("User-Agent", userAgent.replaceAll("[^\\x00-\\x7F]", "?"));
            }
        }
        HttpResponse request = new HttpResponse();
        request.statusCode = 1;
        request.connectTimeout = 10000;
        request.readTimeout = 20000;
        // The request URL is carried in the errorMessage field, and the form body in body.
        request.errorMessage = requestUrl;
        request.body = reqBody;
        request.headers = headers;
        request.stream = null;
        synchronized (HttpClient.class) {
            request.bytesRead = HttpClient.seqCounter++;
        }
        HttpClient httpClient = new HttpClient();
        httpClient.request = request;
        // The canceller is set on the callback before the blocking get(), so it is in place for
        // the whole call.
        IndexedHolder canceller = new IndexedHolder(httpClient, 0);
        TaskExecutor.set(responseCallback, new AtomicDisposable(canceller));
        try {
            ResponseHolder serviceResponse = httpClient.get();
            // Disposal is checked only after the call returns. A disposed callback receives
            // nothing, and an error in that case is just printed.
            if (!responseCallback.isDisposed()) {
                responseCallback.success(serviceResponse);
            }
        } catch (Exception e) {
            if (!responseCallback.isDisposed()) {
                responseCallback.onError(e);
            } else {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Only String, Character, Boolean, Number and JsonElement values are copied; entries of any
     * other type, and null values, are left out.
     */
    public JsonObject toJson() {
        JsonObject obj = new JsonObject();
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            if (entry.getValue() instanceof String) {
                obj.addProperty((String) entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Character) {
                obj.add((String) entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive((Character) entry.getValue()));
            } else if (entry.getValue() instanceof Boolean) {
                obj.add((String) entry.getKey(), entry.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive((Boolean) entry.getValue()));
            } else if (entry.getValue() instanceof Number) {
                obj.addProperty((String) entry.getKey(), (Number) entry.getValue());
            } else if (entry.getValue() instanceof JsonElement) {
                obj.add((String) entry.getKey(), (JsonElement) entry.getValue());
            }
        }
        return obj;
    }

    /**
     * Entries with null values are dropped; every other value is stored as its toString() form.
     */
    public Map toStringMap() {
        Map stringMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            if (entry.getValue() != null) {
                stringMap.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return stringMap;
    }
}
