package transcode;

/**
 * A transcoder with the resource type it takes and the type it gives.
 */
public final class TranscoderEntry {
    public final Class from;
    public final Class to;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class from, Class to, ResourceTranscoder transcoder) {
        this.from = from;
        this.to = to;
        this.transcoder = transcoder;
    }
}
