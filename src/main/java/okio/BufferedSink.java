/*
 * Declares a buffered byte sink with chainable writes. Each write method returns a BufferedSink,
 * so calls can be chained, and buffer exposes the bytes not yet written through. It also adds
 * writeAll, which pulls from a Source.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink write(ByteString byteString);

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    long writeAll(Source source);

    BufferedSink write(byte[] source);
    
    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink writeByte(int b);

    BufferedSink writeShort(int s);

    BufferedSink writeInt(int i);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexadecimalUnsignedLong(long v);

    /**
     * Writes {@code string} into this sink, encoded as UTF-8.
     */
    BufferedSink writeUtf8(String string);
}
