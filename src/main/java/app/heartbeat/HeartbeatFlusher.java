package app.heartbeat;

/**
 * Records today's heartbeat.
 */
public interface HeartbeatFlusher {

    void flushHeartbeats();
}
