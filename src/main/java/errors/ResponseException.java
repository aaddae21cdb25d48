package errors;

/**
 * A response that could not be turned into its model; code tells which step failed.
 */
public final class ResponseException extends RuntimeException {
    public final int code;

    public ResponseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
