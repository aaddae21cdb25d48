package encode;

import app.imagedecode.OptionsFileWriter;

/**
 * An encoder with the data type it writes.
 */
public final class EncoderEntry {
    public final Class type;
    public final OptionsFileWriter encoder;

    public EncoderEntry(Class type, OptionsFileWriter encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
