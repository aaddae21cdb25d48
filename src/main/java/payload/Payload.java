package payload;

/** Data that a stream hands on. */
public final class Payload {
    public final Object data;

    public Payload(Object data) {
        this.data = data;
    }
}
