/*
 * Adapts a ByteBuffer to the StreamReader interface, reading from the buffer's current position up
 * to its limit. Single bytes and 16-bit values come back unsigned, and 16-bit values are built
 * high byte first. Bulk reads and skips are clamped to the bytes that remain.
 */
package app.imagedecode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import imaging.EndOfStreamException;
import stream.StreamReader;

public final class ByteBufferReader implements StreamReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // The caller's buffer object itself is switched to big-endian, so anyone else holding it
        // sees the new order too.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public short readUnsignedByte() throws EndOfStreamException {
        // Checking remaining first means an exhausted buffer raises EndOfStreamException instead
        // of the buffer's own underflow error.
        if(buffer.remaining() < 1) {
            throw new EndOfStreamException();
        } else {
            // Masking with 255 maps the signed byte to 0..255; for example, byte -1 becomes 255.
            return (short)(buffer.get() & 255);
        }
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates operands left to right, so the first byte read is the high one: bytes
        // 0x12 then 0x34 give 0x1234. If the second read hits the end, the first byte has already
        // been consumed.
        return this.readUnsignedByte() << 8 & '\uff00' | this.readUnsignedByte() & 255;
    }

    @Override
    public int read(byte[] byteBuffer, int byteCount) {
        // When nothing can be read, -1 is returned; that covers both an empty buffer and a
        // byteCount of 0. Bytes always land starting at index 0.
        int toRead = Math.min(byteCount, this.buffer.remaining());
        if(toRead == 0) {
            return -1;
        } else {
            this.buffer.get(byteBuffer, 0, toRead);
            return toRead;
        }
    }

    @Override
    public long skip(long bytesToSkip) {
        // Clamped to what remains, so the position never passes the limit: with 10 bytes left,
        // skip(25) moves 10 and returns 10.
        int toSkip = (int)Math.min((long)this.buffer.remaining(), bytesToSkip);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
        return (long)toSkip;
    }
}
