/*
 * A mutable lookup key that KeyPool hands out and takes back; equals and hashCode use only width,
 * height and config, so a reused key finds bitmaps filed under an equal one.
 */
package bitmappool;

import android.graphics.Bitmap;

/**
 * Looks up pooled bitmaps by exact width, height and config.
 */
public final class SizeKey implements Poolable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        // Returns to its KeyPool, which keeps it only while fewer than 20 keys are held.
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SizeKey)) {
            return false;
        }
        SizeKey other = (SizeKey) o;
        return this.width == other.width && this.height == other.height && this.config == other.config;
    }

    @Override
    public final int hashCode() {
        // For 2x3 with a null config: 31*(31*2+3) = 2015.
        return 31 * (31 * this.width + this.height) + (this.config != null ? this.config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "[" + this.width + "x" + this.height + "], " + this.config;
    }
}
