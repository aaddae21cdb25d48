package app.flow2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import scan.AppScanRecord;

/** The scan engine's log, written only when debugEnabled, and its record factory. */
public final class AntivirusLog {
    public static boolean debugEnabled = false;

    public static void log(String message) {
        if (debugEnabled) {
            Log.d("AntivirusSDK", message);
        }
    }

    /** A record for an installed app: its package, version, label, file and install time. */
    public static AppScanRecord toRecord(PackageManager packageManager, ApplicationInfo info) {
        AppScanRecord record = new AppScanRecord();
        record.packageName = info.packageName;
        record.path = info.sourceDir;
        CharSequence label = packageManager.getApplicationLabel(info);
        record.appName = label != null ? label.toString() : info.packageName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, 0);
            record.versionCode = packageInfo.versionCode;
            record.versionName = packageInfo.versionName;
            record.timestamp = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return record;
    }
}
