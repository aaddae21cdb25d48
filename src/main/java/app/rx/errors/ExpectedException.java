package app.rx.errors;

/**
 * An error that is passed on as it is, not wrapped.
 */
public class ExpectedException extends RuntimeException {

    public ExpectedException(String message) {
        super(message);
    }
}
