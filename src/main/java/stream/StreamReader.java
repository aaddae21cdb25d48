/*
 * Reads image header bytes big-endian: unsigned bytes and shorts widened to larger types, plus
 * bulk reads and skips.
 */
package stream;

import java.io.IOException;

/**
 * Big-endian reads over image header bytes.
 */
public interface StreamReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int read(byte[] byteBuffer, int byteCount) throws IOException;

    long skip(long bytesToSkip) throws IOException;
}
