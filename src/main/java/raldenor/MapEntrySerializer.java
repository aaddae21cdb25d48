/*
 * Serializer for a key and value pair, whose descriptor depends on variant. Value 1 gets an a3_2
 * descriptor named kotlin.Pair; any other value gets one named kotlin.collections.Map.Entry with
 * EnumKind.MAP. The key and value serializers go both to the base class and to the NativeImageAd
 * passed with the descriptor.
 */
package raldenor;

import com.fenreria.sdk.a3_2;
import metadata.Descriptor;
import metadata.DescriptorImpl;
import metadata.EnumKind;
import serialization.TypeSerializer;

public final class MapEntrySerializer extends KeyValueSerializerBase {
    // 1 describes kotlin.Pair, any other value kotlin.collections.Map.Entry
    public final int variant;
    public final DescriptorImpl descriptor;

    public MapEntrySerializer(TypeSerializer keySerializer, TypeSerializer valueSerializer, int n4) {
        super(keySerializer, valueSerializer);
        this.variant = n4;
        if (this.variant == 1) {
            // The empty Descriptor array and the NativeImageAd flag, 1 here and 0 below, are the
            // only inputs that differ apart from the name and kind.
            this.descriptor = a3_2.i("kotlin.Pair", new Descriptor[0], new NativeImageAd(keySerializer, valueSerializer, 1));
        } else {
            this.descriptor = a3_2.j("kotlin.collections.Map.Entry", EnumKind.MAP, new Descriptor[0], new NativeImageAd(keySerializer, valueSerializer, 0));
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        // Returns the descriptor fixed once in the constructor.
        return this.descriptor;
    }

}
