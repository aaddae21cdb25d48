package bitmappool;

import android.graphics.Bitmap;

/**
 * How a bitmap pool files and finds its bitmaps.
 */
public interface PoolStrategy {
    void onBitmapDecoded(Bitmap bitmap);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String getBitmapKey(Bitmap bitmap);

    String describeBitmapSize(int width, int height, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);
}
