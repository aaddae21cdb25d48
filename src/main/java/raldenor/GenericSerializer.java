/*
 * Serializer that also exposes the serializers for its children and its type parameters.
 */
package raldenor;

import serialization.TypeSerializer;

public interface GenericSerializer extends TypeSerializer {
    TypeSerializer[] childSerializers();

    TypeSerializer[] typeParametersSerializers();
}
