// Stand-in for Firebase Crashlytics (a crash reporting service): takes reports and sends none, so no send fails and no back-off grows.
package crashreport;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import crashdata.CrashReport;

public final class ReportSender {
    public final Tracker tracker = new Tracker();
    public final double ratePerMinute = 10.0d;
    public final double backoffBase = 2.0d;
    public int failedSends;

    public void sendReport(CrashReport report, TaskCompletionSource source) {
        source.trySetResult(report);
    }

    public double backoffExponent() {
        return this.failedSends;
    }

    public static final class Tracker {
        public final Object count = new AtomicInteger();
    }
}
