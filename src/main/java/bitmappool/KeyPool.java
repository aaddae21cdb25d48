package bitmappool;

/**
 * Pool of the width, height and config keys of pooled bitmaps.
 */
public final class KeyPool extends BaseKeyPool {
    public final int kind;

    public KeyPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final Poolable create() {
        return new SizeKey(this);
    }
}
