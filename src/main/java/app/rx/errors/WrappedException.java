package app.rx.errors;

/**
 * An error of an unexpected type, wrapped before it reaches the uncaught-exception handler.
 */
public final class WrappedException extends RuntimeException {

    public WrappedException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
