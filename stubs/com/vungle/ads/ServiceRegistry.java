// Stand-in for the Liftoff (Vungle) SDK (an ad service): loads nothing, answers no fill.
package com.vungle.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    static ServiceRegistry instance;

    final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized ServiceRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    public synchronized <T> T getOrBuild(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't build " + type, e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
