package report;

/**
 * One crash report event: when, what kind, and the app, device and log parts.
 */
public final class StatsEvent {
    public final Long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceData device;
    public final LogData log;

    public StatsEvent(Long timestamp, String type, AppInfo app, DeviceData device, LogData log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
