/*
 * Unchecked wrapper that carries an IOException through code that cannot throw checked exceptions.
 * The same exception is kept as the cause and in both fields.
 */
package net;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public IOException ioException;
    public final IOException cause;

    public WrappedIOException(IOException ex) {
        super(ex);
        cause = ex;
        ioException = ex;
    }
}
