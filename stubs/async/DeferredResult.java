// Stand-in for a kotlinx-coroutines Deferred as the callers see it (outside code).
package async;

/**
 * A result that completes later: the listener gets the value, or the error that ended it.
 */
public interface DeferredResult {
    interface Listener {
        void onDone(Object value, Throwable error);
    }

    void onCompletion(Listener listener);
}
