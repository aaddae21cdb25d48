/*
 * Caches serializers per class and per argument list, storing each factory result in a ResultBox.
 * Both variants reach a per-class SerializerCache whose map is keyed by the ArrayList of
 * arguments. Variant 1 keeps these SerializerCache objects in its own ConcurrentHashMap and
 * creates them on demand, while other values get them from a ClassKeyedCache. The constructor
 * branches on 1 and getSerializer on 0. On a miss the factory is called; if it throws, the
 * Throwable is passed to c.m and that result is cached instead.
 */
package raldenor;

import caching.ClassKeyedCache;
import coroutine.SerializerProvider;
import functions.FoldOperation;
import kotlin.reflect.KClass;
import result.ResultBox;
import serialization.TypeSerializer;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedSerializerWithArgs {
    // 1 caches in a ConcurrentHashMap, any other value in a ClassKeyedCache
    public final int variant;
    public final FoldOperation factory;
    /**
     * This is a ConcurrentHashMap for variant 1 and a ClassKeyedCache otherwise; getSerializer
     * casts it to match.
     */
    public final Object cache;

    public CachedSerializerWithArgs(SerializerProvider cb, int n2) {
        super();

        this.variant =n2;
        switch(n2){
            case 1:
                this.factory=cb;
                this.cache=new ConcurrentHashMap();
                break;
            default:
                this.factory=cb;
                this.cache=new ClassKeyedCache(1);
        }
    }

    /**
     * Returns the boxed value: either the factory's serializer or what c.m returned for its
     * failure.
     */
    public final Object getSerializer(KClass kClass, ArrayList args) {
        switch (this.variant) {
            case 0: {
                ConcurrentHashMap concurrentHashMap = ((SerializerCache)((ClassKeyedCache)this.cache).get(com.bumptech.glide.c.p(kClass))).cache;
                // ArrayList keys compare by contents, so equal argument lists share one entry;
                // changing a list after it is stored as a key breaks lookups for that entry.
                Object obj = concurrentHashMap.get(args);
                if (obj == null) {
                    try {
                        obj = (TypeSerializer)this.factory.invoke(kClass, args);
                    }
                    catch (Throwable th) {
                        // Results for failed calls are cached too, so the factory is not called
                        // again for that argument list.
                        obj = com.bumptech.glide.c.m(th);
                    }
                    ResultBox thr = new ResultBox(obj);
                    // If another thread stored a box first, its value is returned and this box is
                    // dropped, so all callers see one result.
                    Object holder = concurrentHashMap.putIfAbsent(args, thr);
                    Object t = holder != null ? holder : thr;
                    return ((ResultBox)t).value;
                }
                ResultBox box = (ResultBox)obj;
                return box.value;
            }
            default: {
                ConcurrentHashMap classMap = (ConcurrentHashMap)this.cache;
                Class jClass = com.bumptech.glide.c.p(kClass);
                Object obj = classMap.get(jClass);
                if (obj == null) {
                    obj = new SerializerCache();
                    // The per-class SerializerCache is created lazily and resolved with
                    // putIfAbsent, so two threads never end up with separate maps for one class.
                    Object holder = classMap.putIfAbsent(jClass, obj);
                    Object t = holder != null ? holder : obj;
                    obj = t;
                }
                ConcurrentHashMap concurrentHashMap = ((SerializerCache)obj).cache;
                Object cached = concurrentHashMap.get(args);
                if (cached == null) {
                    try {
                        cached = (TypeSerializer)this.factory.invoke(kClass, args);
                    }
                    catch (Throwable e) {
                        cached = com.bumptech.glide.c.m(e);
                    }
                    ResultBox m = new ResultBox(cached);
                    Object temp = concurrentHashMap.putIfAbsent(args, m);
                    Object m2 = temp != null ? temp : m;
                    return ((ResultBox)m2).value;
                }
                else {
                    ResultBox m = (ResultBox)cached;
                    return m.value;
                }
            }
        }
    }
}
