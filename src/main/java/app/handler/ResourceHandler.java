package app.handler;

import android.graphics.Bitmap;

import app.bitmap.BitmapTarget;

/**
 * Handles what a request brings back: a result, a bitmap for its target, or the purchases asked
 * for.
 */
public interface ResourceHandler {
    void onResult(Object result);

    void deliverBitmap(Bitmap bitmap, BitmapTarget target);

    void queryInAppPurchases();
}
