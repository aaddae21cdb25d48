package transactions;

/**
 * Told how a database transaction ended: an error code and message, or null for success.
 */
public interface TransactionListener {
    void onTransaction(String code, String message);
}
