package app.bitmap;

/**
 * Where a loaded bitmap is delivered.
 */
public interface BitmapTarget {
}
