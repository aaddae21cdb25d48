/*
 * Caches one serializer per Java class and creates it with a factory function on a miss. The
 * constructor branches on 1 against other values, while get2 branches on 0 against other values.
 * Variant 1 keeps its own ConcurrentHashMap; other values delegate to a RequestTask built with
 * this object.
 */
package raldenor;

import functions.UnaryFunction;
import lambda.LambdaFunction;
import kotlin.reflect.KClass;
import serialization.TypeSerializer;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedSerializerFactory {
    // 1 caches in a ConcurrentHashMap, any other value in a RequestTask
    public final int variant;
    public final UnaryFunction factory;
    /**
     * This is a ConcurrentHashMap for variant 1 and a RequestTask otherwise; get2 casts it to
     * match.
     */
    public final Object cache;

    public CachedSerializerFactory(int i, LambdaFunction factoryFunction) {
        super();
        this.variant = i;
        switch (i) {
            case 1:
                this.factory = factoryFunction;
                this.cache = new ConcurrentHashMap<Class<?>, SerializerHolder>();
                return;
            default:
                this.factory = factoryFunction;
                this.cache = new RequestTask(this);
                return;
        }
    }


    public final TypeSerializer get2(KClass kClass) {
        switch (variant) {
            case 0:
                // The RequestTask lookup yields a SerializerHolder whose serializer is returned.
                return ((SerializerHolder) ((RequestTask) this.cache).get(com.bumptech.glide.c.p(kClass))).serializer;
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.cache;
                Class jClass = com.bumptech.glide.c.p(kClass);
                Object holder = concurrentHashMap.get(jClass);
                // On a miss, two threads may both call the factory. putIfAbsent keeps the first
                // stored holder and the other thread adopts it, so every caller gets the same
                // serializer for a class.
                if (holder == null) {
                    // The holder lets a null serializer be cached, since ConcurrentHashMap rejects
                    // null values.
                    holder = new SerializerHolder((TypeSerializer) this.factory.invoke(kClass));
                    Object existing = concurrentHashMap.putIfAbsent(jClass, holder);
                    if (existing != null) {
                        holder = existing;
                    }
                }
                return ((SerializerHolder) holder).serializer;
        }


    }
}
