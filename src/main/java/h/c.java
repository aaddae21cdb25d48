package h;

/**
 * The type that ThemeUtil's subclasses serve; it asks for no member of its own.
 */
public interface c {
}
