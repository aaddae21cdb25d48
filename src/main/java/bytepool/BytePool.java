package bytepool;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

/**
 * Pool of arrays: get returns a pooled array at least size long, put gives one back.
 */
public final class BytePool {
    public final ArrayDeque pool = new ArrayDeque();

    public synchronized Object get(Class arrayClass, int size) {
        for (Object array : pool) {
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                pool.remove(array);
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        pool.push(array);
    }
}
