package com.fenreria.sdk;

import java.util.Comparator;

import snapshot.ChildKey;

/**
 * Orders children by their key alone.
 */
public final class KeyIndex implements Comparator<Object> {

    @Override
    public int compare(Object a, Object b) {
        return ((ChildKey) a).compareTo((ChildKey) b);
    }
}
