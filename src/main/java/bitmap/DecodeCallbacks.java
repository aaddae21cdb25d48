package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;

/**
 * Told around a bitmap decode: before bounds are read, and when the bitmap is done.
 */
public interface DecodeCallbacks {
    void resetCursor();

    void onDecodeComplete(Bitmap bitmap, BitmapPool pool);
}
