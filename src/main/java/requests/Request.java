package requests;

/**
 * A network request: its lock guards responseDelivered; markers trace its progress.
 */
public class Request {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void addMarker(String marker) {
    }
}
