package app.bytes;

import engine.Resource;

/**
 * Bytes held as a loaded resource; nothing to release.
 */
public final class BytesResource implements Resource {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    @Override
    public final void recycle() {
    }
}
