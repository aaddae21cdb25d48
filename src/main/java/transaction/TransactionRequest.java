package transaction;

/**
 * One database transaction waiting to be run: its path and the update to apply.
 */
public final class TransactionRequest {
    public final String path;
    public final Object update;

    public TransactionRequest(String path, Object update) {
        this.path = path;
        this.update = update;
    }
}
