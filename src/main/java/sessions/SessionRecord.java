package sessions;

/**
 * One session event, logged as the text its encoder writes.
 */
public final class SessionRecord {
    public final String sessionId;
    public final long timestampUs;

    public SessionRecord(String sessionId, long timestampUs) {
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
