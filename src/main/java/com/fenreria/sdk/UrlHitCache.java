/*
 * Keeps hit counts per domain in two maps: urlCounts, written by recordUrl, and cachedCounts,
 * which is only read here. lookupHits walks the domain variants that UrlUtils derives from a URL
 * and returns the first nonzero count. recordUrl stores a count under the URL's root domain.
 * getInstance creates the single instance on its first call.
 */
package com.fenreria.sdk;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;

public final class UrlHitCache {
    public static UrlHitCache instance;
    public final HashMap urlCounts = new HashMap();
    public final Hashtable cachedCounts = new Hashtable();

    public static UrlHitCache getInstance() {
        if (instance == null) {
            instance = new UrlHitCache();
        }
        return instance;
    }

    /**
     * Variants are tried in the order returned. A missing key counts as 0, and the two map values
     * are combined with a bitwise OR. A malformed URL, or no variant with a nonzero count, yields
     * 0.
     */
    public final long lookupHits(String url) {
        String[] domainVariants = null;
        try {
            domainVariants = UrlUtils.getDomainVariants(new URL(url));
            for (int i = 0; i < domainVariants.length; i++) {
                String domain = domainVariants[i];
                long serverHits = cachedCounts.containsKey(domain) ? ((Long) cachedCounts.get(domain)).longValue() : 0;
                long localHits = urlCounts.containsKey(domain) ? ((Long) urlCounts.get(domain)).longValue() : 0;
                long hits = serverHits | localHits;
                if (hits > 0) {
                    return hits;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Arrays.toString(domainVariants);
        return 0;
    }

    public final void recordUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // ORing with 1 makes the stored count nonzero. Only http or https URLs that parse and have
        // a root domain are stored; any other URL changes nothing.
        long hits = lookupHits(str) | 1;
        String rootDomain = null;
        if (str != null && (str.startsWith("http://") || str.startsWith("https://"))) {
            try {
                rootDomain = UrlUtils.getRootDomain(new URI(str));
            } catch (URISyntaxException e) {
                // Ignore exception
            }
        }
        if (rootDomain != null) {
            urlCounts.put(rootDomain, Long.valueOf(hits));
            Objects.toString(urlCounts);
        }
    }
}
