package registry;

/**
 * A decoder with the data type it reads and the resource type it makes.
 */
public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Object decoder;

    public DecoderEntry(Class dataClass, Class resourceClass, Object decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
