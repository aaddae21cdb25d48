package raldenor;

import serialization.TypeSerializer;

/**
 * One serializer per class, made by the factory on first use and kept with the class.
 */
public final class RequestTask extends ClassValue<SerializerHolder> {
    public final CachedSerializerFactory owner;

    public RequestTask(CachedSerializerFactory owner) {
        this.owner = owner;
    }

    @Override
    protected SerializerHolder computeValue(Class<?> type) {
        return new SerializerHolder((TypeSerializer) this.owner.factory.invoke(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type)));
    }
}
