package functions;

/**
 * A value that can be called.
 */
public interface Function {
}
