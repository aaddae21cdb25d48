/*
 * Holds the session id, first session id and session index, fixed at construction.
 */
package reporting.sessions;

/**
 * The session a session event belongs to.
 */
public final class SessionData {
    public final String sessionId;
    public final String firstSessionId;
    /**
     * A primitive, so unlike the ids it cannot be null.
     */
    public final int sessionIndex;

    public SessionData(String sessionId, String firstSessionId, int sessionIndex) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
    }
}
