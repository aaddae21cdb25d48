package requests;

/**
 * A network request: its lock guards responseDelivered; markers trace its progress.
 */
public class Request {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String marker) {
    }

    public request.ResponseListener errorListener;
    public volatile boolean canceled;
    public boolean finished;

    public boolean isCanceled() {
        return this.canceled;
    }

    // Ends the request; the tag says why.
    public void finish(String tag) {
        addMarker(tag);
        this.finished = true;
    }

    // Hands a parsed answer on; a request that has a listener for it overrides this.
    public void deliverResponse(Object response) {
        synchronized (this.lock) {
            this.responseDelivered = true;
        }
    }
}
