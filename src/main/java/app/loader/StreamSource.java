package app.loader;

/**
 * A model that is read as a stream.
 */
public final class StreamSource {
    public final Object source;

    public StreamSource(Object source) {
        this.source = source;
    }
}
