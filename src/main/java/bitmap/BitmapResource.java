package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import engine.Resource;

/**
 * A decoded bitmap that goes back to its pool when recycled.
 */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final void recycle() {
        this.pool.put(this.bitmap);
    }
}
