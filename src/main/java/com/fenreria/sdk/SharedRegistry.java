/*
 * Process-wide singleton that holds one shared map, created lazily on the first getInstance call.
 */
package com.fenreria.sdk;

import java.util.HashMap;

public final class SharedRegistry {
    public static SharedRegistry instance;
    public final HashMap map;
    public static final Object lock = new Object();

    public static SharedRegistry getInstance() {
        if (instance == null) {
            // The null check is repeated under the lock so that two racing first callers create
            // only one instance.
            synchronized (lock) {
                if (instance == null) {
                    instance = new SharedRegistry();
                }
            }
        }
        return instance;
    }

    public SharedRegistry() {
        this.map = new HashMap();
    }
}
