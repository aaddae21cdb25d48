package okio;

import java.io.Closeable;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {

    /**
     * Declared without a throws clause, so implementations cannot throw a checked IOException.
     */
    public long read(Buffer sink, long byteCount);


    /** Returns the timeout for this source. */
    public Timeout timeout();

}
