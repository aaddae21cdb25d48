/*
 * Adapts an event parser as a LongSource whose value is the parser's own value plus a stored
 * offset. The offset starts at zero.
 */
package app.payload;

import app.analytics.EventParser;
import app.timing.LongSource;

public final class CumulativeLongSource implements LongSource {
    public Object source;
    public long offset;

    public CumulativeLongSource(EventParser eventParser) {
        this.source = eventParser;
        this.offset = 0L;
    }

    @Override
    public final long getValue() {
        // The source must implement LongSource, or this cast throws ClassCastException on every
        // read.
        return ((LongSource) this.source).getValue() + this.offset;
    }
}
