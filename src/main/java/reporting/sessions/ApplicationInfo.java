/*
 * Holds four immutable strings describing the app and its device's manufacturer for a session
 * event, set once by the constructor.
 */
package reporting.sessions;

/**
 * The app a session event is about.
 */
public final class ApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final String deviceManufacturer;

    /**
     * Values are stored as passed; nothing is checked.
     */
    public ApplicationInfo(String packageName, String versionName, String appBuildVersion, String deviceManufacturer) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
    }
}
