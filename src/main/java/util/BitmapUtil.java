package util;

import android.graphics.Bitmap;

/**
 * Sizes of bitmaps.
 */
public abstract class BitmapUtil {
    /**
     * The bytes the bitmap takes; a recycled bitmap can't be measured.
     */
    public static int getByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }
}
