package app.relay;

/**
 * A key for one component that a factory asks for besides those looked up by class.
 */
public final class Dependency {
}
