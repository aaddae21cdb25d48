package reporting.sessions;

/**
 * Which data collections are on for a session, and the sampling rate.
 */
public final class SessionEvent {
    public final Object performance;
    public final Object crashlytics;
    public final double samplingRate;

    public SessionEvent(Object performance, Object crashlytics, double samplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.samplingRate = samplingRate;
    }
}
