package app.rx.errors;

/**
 * An error that is passed on as it is, not wrapped.
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }
}
