// Stand-in for Firebase Crashlytics (a crash reporting service): one crash report, known by its id.
package crashdata;

public final class CrashReport {
    public final String reportId;

    public CrashReport(String reportId) {
        this.reportId = reportId;
    }
}
