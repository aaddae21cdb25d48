package bitmappool;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Reuses up to 20 keys instead of creating a new one for each lookup.
 */
public abstract class BaseKeyPool {
    public final Queue keys = new ArrayDeque(20);

    public abstract Poolable create();

    public final Poolable obtain() {
        Poolable key = (Poolable) this.keys.poll();
        return key == null ? create() : key;
    }

    public final void offer(Poolable key) {
        if (this.keys.size() < 20) {
            this.keys.offer(key);
        }
    }
}
