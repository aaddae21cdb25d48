package events;

/** One event of the event bus: its type and value. */
public final class ScanEvent {
    public final Class type;
    public final Object payload;

    public ScanEvent(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
