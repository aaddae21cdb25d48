package reflect;

import java.lang.reflect.Method;

/**
 * Makes an instance of a class without calling a constructor, through sun.misc.Unsafe's
 * allocateInstance (method on target). The subclasses use the other ways the JVM offers.
 */
public class UnsafeAllocator {
    public final Method method;
    public final Object target;

    public UnsafeAllocator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    public Object D(Class cls) throws Exception {
        return method.invoke(target, cls);
    }
}
