/*
 * Receives the end of an operation, with true when it succeeded.
 */
package purchases;

public interface CompletionCallback {
    void onCompleted(boolean success);
}
