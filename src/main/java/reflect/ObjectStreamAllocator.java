/*
 * Creates instances by invoking a static method with the class and a stored id.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * Allocates through ObjectStreamClass.newInstance with the constructor id of Object.
 */
public final class ObjectStreamAllocator extends UnsafeAllocator {
    public final int constructorId;

    public ObjectStreamAllocator(Method method, int constructorId) {
        super(method, null);
        this.constructorId = constructorId;
    }

    @Override
    public Object D(Class cls) throws Exception {
        // Method.invoke takes objects, so the id is boxed; receiver null means a static call.
        return method.invoke(null, cls, Integer.valueOf(constructorId));
    }
}
