package reflect;

/**
 * Used when the JVM offers no way to allocate without a constructor: every request fails.
 */
public final class FallbackAllocator extends UnsafeAllocator {
    public FallbackAllocator() {
        super(null, null);
    }

    @Override
    public Object D(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
