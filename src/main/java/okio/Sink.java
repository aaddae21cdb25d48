package okio;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives a stream of bytes.
 */
public interface Sink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    /**
     * Redeclared without throws, so callers need not catch IOException.
     */
    @Override
    void flush();


    @Override
    void close();

    /** Returns the timeout for this sink. */
    Timeout timeout();
}
