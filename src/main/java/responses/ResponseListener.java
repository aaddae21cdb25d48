/*
 * Hands one request's outcome from the network thread to a thread blocked in get, using this
 * object's monitor. The first onResponse or onErrorResponse sets done and wakes the waiters, and
 * any later call is ignored.
 */
package responses;

import java.util.concurrent.ExecutionException;

/** Waits for the answer of one request: get() returns the body or throws its error. */
public final class ResponseListener {
    public boolean done = false;
    public Object result;
    public Exception error;

    public final synchronized void onResponse(Object response) {
        if (!this.done) {
            this.done = true;
            this.result = response;
            this.notifyAll();
        }
    }

    public final synchronized void onErrorResponse(Exception error) {
        if (!this.done) {
            this.done = true;
            this.error = error;
            this.notifyAll();
        }
    }

    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // Loops so that a spurious wakeup waits again; a stored error is rethrown wrapped.
        while (!this.done) {
            this.wait();
        }
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        return this.result;
    }
}
