package raldenor;

import serialization.TypeSerializer;

/**
 * A serializer of a value made of a key and a value, each with its own serializer.
 */
public abstract class KeyValueSerializerBase implements TypeSerializer {
    public final TypeSerializer keySerializer;
    public final TypeSerializer valueSerializer;

    public KeyValueSerializerBase(TypeSerializer keySerializer, TypeSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }
}
