/*
 * Identifies a cached load by its source and size; two keys match only when source, width and
 * height all agree.
 */
package engine;

/**
 * The key a load is cached under: its source and size.
 */
public final class CacheKey {
    public final Object source;
    public final int width;
    public final int height;

    public CacheKey(Object source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return this.source.equals(other.source) && this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as a base-31 polynomial: source hash 1, width 2, height 3 gives
        // (1*31+2)*31+3 = 1026; a null source throws here and in equals.
        return (this.source.hashCode() * 31 + this.width) * 31 + this.height;
    }
}
