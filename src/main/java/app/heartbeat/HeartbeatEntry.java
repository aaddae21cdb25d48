package app.heartbeat;

import java.util.List;

/**
 * The days (yyyy-MM-dd, UTC) on which one user agent was active.
 */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
