package app.frames;

import java.nio.ByteBuffer;

/**
 * Decodes the frames of an animated image from its source bytes, kept in data.
 */
public class FrameDecoder {
    public ByteBuffer data;

    public FrameDecoder(ByteBuffer data) {
        this.data = data;
    }
}
