/*
 * Provides one static Object, created at class initialization, for use as a shared monitor.
 */
package raldenor;

public abstract class SerializationLocks {
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }
}
