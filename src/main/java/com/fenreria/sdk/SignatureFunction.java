/*
 * Signs a parameter map with an app secret and then builds the request source from it. emitTo
 * copies the parameters, adds appSecret, and emits what com.bumptech.glide.f_2.I returns for that
 * copy. apply stores the received string under signature in the original map and wraps appSecret
 * and the map in a RequestParams source.
 */
package com.fenreria.sdk;

import rx.operators.SourceEmitter;
import app.functional.ThrowingFunction;
import operators.ResponseCallback;
import reactive.Storage;

import java.security.DigestException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignatureFunction implements ThrowingFunction, Storage {
    public final String appSecret;
    public final Map params;

    public SignatureFunction(HashMap hashMap, String str) {
        this.params = hashMap;
        this.appSecret = str;
    }

    @Override
    public final void emitTo(ResponseCallback responseCallback) {
        Map map = this.params;
        String str = this.appSecret;
        try {
            // Copying keeps appSecret out of params itself, which apply later hands to
            // RequestParams.
            HashMap hashMap = new HashMap();
            for (String str2 : (Set<String>) map.keySet()) {
                hashMap.put(str2, map.get(str2));
            }
            hashMap.put("appSecret", str);
            responseCallback.success(com.bumptech.glide.f_2.I(hashMap));
        } catch (DigestException unused) {
            throw sneakyThrow(new Exception("signature error"));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Writes into the shared params map, so the signature stays part of it from here on.
        this.params.put("signature", (String) obj);
        return new SourceEmitter(new RequestParams(this.appSecret, this.params), 0);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
