/*
 * Writing counterpart of MessageReader. Setters write primitives and strings for the current
 * value, and setField selects a field by descriptor and index. getMessageWriter, getArrayWriter
 * and getMapWriter open nested writers, and endMessage closes a message.
 */
package serial;

import app.config.ConfigMaps;

import metadata.Descriptor;

import schema.Schema;

public interface MessageWriter {
    void writeEnum(int enumValue);

    void setField(Descriptor descriptor, int index);

    void setChar(char input);

    void setDouble(double d);

    void setFloat(float f);

    void setLong(long t);

    void setShort(short s);

    ValueWriter getArrayWriter(Descriptor descriptor);

    ConfigMaps getDescriptor();

    MessageWriter getMessageWriter(Descriptor descriptor);

    ValueWriter getMapWriter(Descriptor descriptor);

    void setBool(boolean z);

    void setByte(byte b);

    void setString(String str);

    void endMessage();

    void clear();

    void setValue(Schema groupSchema, Object value);
}
