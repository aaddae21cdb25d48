package url;

import java.io.Closeable;
import java.io.IOException;

/**
 * The body of a response, read from a stream; closing it closes the stream.
 */
public class UrlHasher implements Closeable {
    public final Closeable source;

    public UrlHasher(Closeable source) {
        this.source = source;
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (IOException ignored) {
        }
    }
}
