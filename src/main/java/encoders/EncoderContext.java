package encoders;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes a value's fields: plain values, and numbers.
 */
public interface EncoderContext {

    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext addNumber(FieldDescriptor field, double value) throws IOException;
}
