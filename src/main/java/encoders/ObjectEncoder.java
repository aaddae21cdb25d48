package encoders;

import java.io.IOException;

/**
 * Writes the fields of one kind of value into an EncoderContext.
 */
public interface ObjectEncoder {

    void encode(Object value, Object context) throws IOException;
}
