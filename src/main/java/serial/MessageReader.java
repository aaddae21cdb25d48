/*
 * Reads a serialized message. Primitive getters read the current value, while indexOf,
 * getArrayReader and withValue step into fields, collections and nested values described by a
 * Descriptor.
 */
package serial;

import metadata.Descriptor;

import schema.MessageSchema;

public interface MessageReader {
    String getName();

    boolean isDefault();

    boolean getBool();

    byte getByte();

    char getChar();

    double getDouble();

    ValueReader getArrayReader(Descriptor descriptor);

    int getInt();

    void reset2();

    int indexOf(Descriptor descriptor);

    long getLong();

    Object getValue(MessageSchema parser);

    short getShort();

    float getFloat();

    MessageReader withValue(Descriptor descriptor);
}
