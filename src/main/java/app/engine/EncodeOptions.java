package app.engine;

/**
 * What to write to the disk cache for a key.
 */
public final class EncodeOptions {
    public final Object data;

    public EncodeOptions(Object data) {
        this.data = data;
    }
}
