package reporting.sessions;

/**
 * One session event: what happened, in which session, in which app.
 */
public final class LogEvent {
    public final EventType eventType;
    public final SessionData sessionData;
    public final ApplicationInfo applicationInfo;

    public LogEvent(EventType eventType, SessionData sessionData, ApplicationInfo applicationInfo) {
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
