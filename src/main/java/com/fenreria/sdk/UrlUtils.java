/*
 * Static helpers for comparing and reshaping URL strings. isSameUrl and normalize decode percent
 * escapes and parse with java.net.URL before comparing or rebuilding, with isSameUrl leaning on
 * equalsNullable and stripTrailingSlash. getDomainVariants and getRootDomain split a host on dots
 * and return IPv4 hosts whole, and getRootDomain uses topLevelDomains to find where the
 * registrable name starts. stripQuery is a plain string trim.
 */
package com.fenreria.sdk;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

public abstract class UrlUtils {
    public static final HashSet topLevelDomains = new HashSet(Arrays.asList(new String[]{"com", "org", "net", "edu", "gov", "mil", "aero", "biz", "coop", "info", "museum", "name", "pro"}));
    /**
     * Used with matches(), so the whole host must be four dot-separated groups of one to three
     * digits.
     */
    public static final Pattern ipv4Pattern = Pattern.compile("(\\d{1,3}\\.){3}(\\d{1,3})");

    public static boolean isSameUrl(String url1, String url2) {
        if (equalsNullable(url1, url2)) return true;
        if (url1 == null || url2 == null) return false;

        try {
            // Decoding also turns + into a space, so "a+b" and "a%20b" compare equal.
            url1 = URLDecoder.decode(url1);
        } catch (Exception e) {
            // ignore
        }

        URL u1;
        try {
            u1 = new URL(url1);
        } catch (MalformedURLException e) {
            return false;
        }

        try {
            url2 = URLDecoder.decode(url2);
        } catch (Exception e) {
            // ignore
        }

        URL u2;
        try {
            u2 = new URL(url2);
        } catch (MalformedURLException e) {
            return false;
        }

        // equalsNullable treats null and empty alike, so a missing query and an empty one compare
        // equal.
        if (!equalsNullable(u1.getRef(), u2.getRef())) return false;
        if (!equalsNullable(u1.getQuery(), u2.getQuery())) return false;

        boolean protocolEqual = u1.getProtocol() == u2.getProtocol()
                || (u1.getProtocol() != null && u1.getProtocol().equalsIgnoreCase(u2.getProtocol()));
        if (!protocolEqual) return false;

        String p1 = stripTrailingSlash(u1.getPath());
        String p2 = stripTrailingSlash(u2.getPath());
        boolean pathEqual = p1 == p2
                || (p1 != null && p1.equals(p2));
        if (!pathEqual) return false;

        // A missing port takes the protocol default, so an explicit :443 matches no port on https.
        int port1 = u1.getPort() != -1 ? u1.getPort() : u1.getDefaultPort();
        int port2 = u2.getPort() != -1 ? u2.getPort() : u2.getDefaultPort();
        if (port1 != port2) return false;

        boolean hostEqual;
        if (u1.getHost() != null && u2.getHost() != null) {
            hostEqual = u1.getHost().equalsIgnoreCase(u2.getHost());
        } else {
            hostEqual = u1.getHost() == null && u2.getHost() == null;
        }
        return hostEqual;
    }

    public static String[] getDomainVariants(URL url) {
        String host = url.getHost();
        if (ipv4Pattern.matcher(host).matches()) {
            // ipv4
            return new String[]{host};
        }

        String[] parts = host.split("\\.");
        ArrayList variants = new ArrayList();
        for (int i = 0; i < parts.length; i++) {
            if (i == 0 && "www".equals(parts[i])) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            for (int j = i; j < parts.length; j++) {
                sb.append(".").append(parts[j]);
            }
            variants.add(sb.toString());
        }
        String[] result = new String[variants.size()];
        return (String[]) variants.toArray(result);
    }

    /**
     * Removes only one trailing slash: "/a//" becomes "/a/" and "/" becomes the empty string.
     */
    public static String stripTrailingSlash(String str) {
        if (str == null) return str;
        int len = str.lastIndexOf("/");
        if (len >= 0 && len == str.length() - 1) {
            return str.substring(0, str.lastIndexOf("/"));
        } else {
            return str;
        }
    }

    /**
     * Null and empty count as equal, so equalsNullable(null, "") is true; non-empty strings must
     * match exactly.
     */
    public static boolean equalsNullable(String str1, String str2) {
        if (str1 == str2) return true;
        if (str1 != null && str1.equals(str2)) return true;
        int len1 = str1 != null ? str1.length() : 0;
        int len2 = str2 != null ? str2.length() : 0;
        return len1 == 0 && len2 == 0;
    }

    /**
     * The url as the hit cache keys it: decoded, without its fragment, with protocol and host in
     * lower case. A url that does not parse is returned as it was given.
     */
    public static String normalize(String url) {
        if (url == null) return null;
        String decoded = url;
        try {
            decoded = URLDecoder.decode(url);
        } catch (Exception e) {
            // ignore
        }
        try {
            URL u = new URL(decoded);
            String file = u.getFile();
            return u.getProtocol().toLowerCase() + "://" + u.getHost().toLowerCase()
                    + (u.getPort() != -1 ? ":" + u.getPort() : "") + file;
        } catch (MalformedURLException e) {
            return url;
        }
    }

    public static String stripQuery(String url) {
        if (url == null) return url;
        int len = url.indexOf("?");
        // Only a positive index trims, so "a?b" gives "a" while "?b" is returned whole.
        return len > 0 ? url.substring(0, len) : url;
    }

    /**
     * A URI whose host can't be read gives null. "news.b.com" gives ".b.com", and a single-label
     * host like "localhost" gives ".localhost".
     */
    public static String getRootDomain(URI uri) {
        String host = uri.getHost();
        if (host == null) return null;
        if (ipv4Pattern.matcher(host).matches()) return host;

        String[] parts = host.split("\\.");
        if (parts.length < 2) {
            return "." + host;
        }

        StringBuilder domain = new StringBuilder();
        domain.insert(0, parts[parts.length - 1]);
        domain.insert(0, ".");
        // Labels are added from the right until one is not in topLevelDomains: "a.b.com.cn" passes
        // "com" and stops at "b", giving ".b.com.cn".
        for (int i = parts.length - 2; i >= 0; i--) {
            String part = parts[i];
            domain.insert(0, part);
            domain.insert(0, ".");
            if (!topLevelDomains.contains(part)) {
                return domain.toString();
            }
        }
        // Reached when every label left of the last is in the set, as in "com.org", which gives
        // ".com.org".
        return "." + host;
    }
}
