package app.serialization;

/**
 * A value that can't be serialized or read.
 */
public class SerializationError extends IllegalArgumentException {

    public SerializationError(String message) {
        super(message);
    }
}
