package events;

import eventbus.EventDispatcher;

/** An event subscriber and where its events go. */
public final class ScanEventHolder {
    public final EventDispatcher sink;

    public ScanEventHolder(EventDispatcher sink) {
        this.sink = sink;
    }
}
