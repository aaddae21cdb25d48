package state;

import java.util.HashMap;

import transaction.TransactionRequest;

/**
 * The data that transactions read and write, by path.
 */
public final class TransactionStore {
    public final HashMap<String, Object> values = new HashMap<>();

    public final Object lookup(TransactionRequest request) {
        return values.get(request.path);
    }
}
