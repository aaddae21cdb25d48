package result;

/**
 * How a database transaction ended on the server: a code (negative for an error) and its message.
 */
public final class TransactionResult {
    public final int code;
    public final String message;

    public TransactionResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The server's status name becomes its code: "datastale" is -1 (retry), any other error -2.
     */
    public static TransactionResult create(String status, String message) {
        return new TransactionResult("datastale".equalsIgnoreCase(status) ? -1 : -2, message != null ? message : status);
    }
}
