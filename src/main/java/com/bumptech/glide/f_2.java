package com.bumptech.glide;

import java.security.DigestException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shared state and helpers of the ad SDK kept in this package.
 */
public final class f_2 {

    /**
     * The SDK's version and platform, set by Sdk.initialize and sent with every request and event.
     */
    public static final app.init.SdkInfo d = new app.init.SdkInfo();

    /**
     * The request signature: the params sorted by key, written "key=value" joined by '&', as a
     * lower-case md5 hex. Example: {b=2, a=1} signs "a=1&b=2".
     */
    public static String I(Map params) throws DigestException {
        StringBuilder sb = new StringBuilder();
        for (Object entry : new TreeMap(params).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new DigestException(e.getMessage());
        }
    }

    /**
     * The "url" string of a bridge call's params; null when absent or not a string.
     */
    public static String J(com.google.gson.JsonObject params) {
        if (params == null) {
            return null;
        }
        com.google.gson.JsonElement url = params.get("url");
        return url != null && url.isJsonPrimitive() ? url.getAsString() : null;
    }

    // The same request as d_2.a.
    public static com.fenreria.sdk.p0_2 H(String wallId, com.fenreria.sdk.i0_2 callback) {
        return d_2.a(wallId, callback);
    }
}
