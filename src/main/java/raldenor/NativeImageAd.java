package raldenor;

import java.util.List;

import serialization.TypeSerializer;

/**
 * Lists the two elements of a key and value descriptor: kind 1 names them first and second (kotlin.Pair),
 * any other kind key and value (a map entry).
 */
public final class NativeImageAd {
    public final TypeSerializer keySerializer;
    public final TypeSerializer valueSerializer;
    public final int kind;

    public NativeImageAd(TypeSerializer keySerializer, TypeSerializer valueSerializer, int kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
    }

    public final void addElements(List names, List elements) {
        names.add(kind == 1 ? "first" : "key");
        elements.add(keySerializer.getDescriptor());
        names.add(kind == 1 ? "second" : "value");
        elements.add(valueSerializer.getDescriptor());
    }
}
