/*
 * Reads the elements inside a structured value, each one addressed by the value's descriptor and
 * an integer index n. getSize gives the element count and the typed read methods return one
 * element. readMessage and readGroup decode nested values with the given schema, and closeStream
 * ends reading for that descriptor.
 */
package serial;

import app.config.ConfigMaps;

import metadata.Descriptor;

import schema.MessageSchema;
import schema.Schema;


public interface ValueReader {
    public int getSize(Descriptor descriptor);

    public boolean readBool(Descriptor descriptor, int n);

    public byte readByte(Descriptor request, int n);

    public char readChar(Descriptor request, int n);

    public double readDouble(Descriptor request, int n);

    public float readFloat(Descriptor descriptor, int n);

    public MessageReader getFieldReader(Descriptor request, int n);

    public int readInt(Descriptor descriptor, int n);

    public long readLong(Descriptor descriptor, int n);

    public ConfigMaps getDescriptor();

    public Object readGroup(Descriptor descriptor, int n, Schema groupSchema, Object groupInstance);

    public Object readMessage(Descriptor descriptor, int n, MessageSchema messageParser, Object valueOrNull);

    public short readShort(Descriptor request, int n);

    public String readString(Descriptor descriptor, int n);

    public void closeStream(Descriptor descriptor);

    public void reset();
}
