package loader;

/**
 * Turns bytes into the loader's data type.
 */
public interface ByteSource {
    Class getDataClass();
    Object decodeBytes(byte[] input);
    Object createCache();
}
