package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads through to its stream but keeps an IOException instead of throwing it, so a decoder that
 * swallows errors can't hide it.
 */
public final class ExceptionCatchingStream extends FilterInputStream {
    public IOException exception;

    public ExceptionCatchingStream(InputStream in) {
        super(in);
    }

    @Override
    public final int read() {
        try {
            return super.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) {
        try {
            return super.read(buffer, offset, count);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }
}
