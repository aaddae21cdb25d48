package com.fenreria.sdk;

/**
 * A store of one file per key that stages a key before it is read and committed back.
 */
public interface ReadableStore {
    boolean isValid(String key);

    boolean isTrusted(String key);

    boolean commit(String key);

    String normalizeUrl(String key);
}
