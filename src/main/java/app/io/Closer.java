package app.io;

import java.io.IOException;

/**
 * Closes what a fetcher opened.
 */
public interface Closer {
    void closeResource(Object resource) throws IOException;
}
