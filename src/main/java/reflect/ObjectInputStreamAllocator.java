/*
 * Creates instances by invoking a static reflective method, passing the class and Object.class;
 * exceptions from the call propagate.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * Allocates through ObjectInputStream.newInstance, running Object's constructor.
 */
public final class ObjectInputStreamAllocator extends UnsafeAllocator {
    public ObjectInputStreamAllocator(Method method) {
        super(method, null);
    }

    @Override
    public Object D(Class cls) throws Exception {
        return method.invoke(null, cls, Object.class);
    }
}
