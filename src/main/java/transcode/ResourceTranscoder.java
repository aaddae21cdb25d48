package transcode;

/**
 * Turns a decoded resource of one type into another.
 */
public interface ResourceTranscoder {
    Object transcode(Object resource);
}
