package eventbus;

import events.ScanEvent;

/** Takes the events that are dispatched to it. */
public interface EventSink extends EventDispatcher {
    void dispatch(ScanEvent event);
}
