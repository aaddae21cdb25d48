package stream;

import java.util.concurrent.ConcurrentLinkedQueue;

import payload.Payload;

/** Collects the data that a stream hands on, in order. */
public final class StreamHelper {
    public final ConcurrentLinkedQueue received = new ConcurrentLinkedQueue();

    public static void handle(StreamHelper helper, Payload payload) {
        helper.received.offer(payload.data);
    }
}
