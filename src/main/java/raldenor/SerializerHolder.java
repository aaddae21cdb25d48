/*
 * Wraps one serializer so it can be stored as a non-null map value, even when the serializer
 * itself is null.
 */
package raldenor;

import serialization.TypeSerializer;

public final class SerializerHolder {
    public final TypeSerializer serializer;

    public SerializerHolder(TypeSerializer after) {
        this.serializer = after;
    }
}
