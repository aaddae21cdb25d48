package app.delivery;

/**
 * An element that could not be delivered and whose handler failed.
 */
public final class UndeliveredException extends RuntimeException {
    public final int kind;

    public UndeliveredException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
