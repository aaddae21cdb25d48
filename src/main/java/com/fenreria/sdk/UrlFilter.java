/*
 * Declares URL checks for blocking, trust and validity, plus URL normalization.
 */
package com.fenreria.sdk;

public interface UrlFilter {
    boolean shouldBlock(String url);
    boolean isTrusted(String url);
    String normalizeUrl(String url);

    boolean isValid(String url);

}
