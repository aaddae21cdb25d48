package app.serialization;

/**
 * Writes and reads values of one type.
 */
public interface Serializer<T> {
}
