package serial;

import metadata.Descriptor;

import schema.Schema;

import raldenor.HttpRequest2;

/**
 * Writes typed values by index, keyed by a Descriptor or an HttpRequest2. writeMessageSize and
 * writeString take the index first and the descriptor last, unlike the other writers.
 */
public interface ValueWriter {
    boolean isEmpty(Descriptor descriptor);

    void writeBool(Descriptor descriptor, int index, boolean value);

    void writeMessageSize(int writerIndex, int value, Descriptor fieldDesc);

    void writeString(int index, String val, Descriptor fieldDesc);

    void writeByte(HttpRequest2 request, int index, byte b);

    void writeChar(HttpRequest2 request, int index, char c);

    void writeDouble(HttpRequest2 request, int index, double d);

    void flush(Descriptor descriptor);

    void writeFloat(Descriptor descriptor, int index, float f);

    MessageWriter getFieldWriter(HttpRequest2 request, int index);

    void writeLong(Descriptor descriptor, int index, long l);

    void writeGroup(Descriptor descriptor, int index, Schema groupSchema, Object groupInstance);

    void writeMessage(Descriptor descriptor, int writerIndex, Schema groupSchema, Object value);

    void writeShort(HttpRequest2 request, int index, short s);
}
