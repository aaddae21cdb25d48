/*
 * Writes the elements inside a structured value, as the counterpart of ValueReader. Each write
 * method takes the value's descriptor and an element index, and nested messages and groups are
 * written with a Schema. getFieldWriter opens a writer for one element, and flush finishes the
 * value.
 */
package serial;

import metadata.Descriptor;

import schema.Schema;


public interface ValueWriter {
    boolean isEmpty(Descriptor descriptor);

    void writeBool(Descriptor descriptor, int index, boolean value);

    /**
     * Takes the index first and the descriptor last, unlike most write methods here.
     */
    void writeMessageSize(int writerIndex, int value, Descriptor fieldDesc);

    /**
     * The parameter order is again index, value, descriptor.
     */
    void writeString(int index, String val, Descriptor fieldDesc);

    void writeByte(Descriptor request, int index, byte b);

    void writeChar(Descriptor request, int index, char c);

    void writeDouble(Descriptor request, int index, double d);

    void flush(Descriptor descriptor);

    void writeFloat(Descriptor descriptor, int index, float f);

    MessageWriter getFieldWriter(Descriptor request, int index);

    void writeLong(Descriptor descriptor, int index, long l);

    void writeGroup(Descriptor descriptor, int index, Schema groupSchema, Object groupInstance);

    void writeMessage(Descriptor descriptor, int writerIndex, Schema groupSchema, Object value);

    void writeShort(Descriptor request, int index, short s);
}
