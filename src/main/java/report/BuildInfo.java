/*
 * Holds the operating system part of a crash report as four immutable fields.
 */
package report;

/**
 * The operating system part of a crash report.
 */
public final class BuildInfo {
    /**
     * Boxed types let each field be null, for a value not supplied.
     */
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public BuildInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
