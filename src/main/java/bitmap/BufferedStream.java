package bitmap;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * A stream read through a buffer, whose mark limit the decoder can widen to the whole buffer.
 */
public final class BufferedStream extends FilterInputStream {
    public final byte[] buffer;
    public int markLimit;

    public BufferedStream(InputStream in, int size) {
        super(in);
        this.buffer = new byte[size];
    }
}
