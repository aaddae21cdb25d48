/*
 * Brings the stored scan table in line with the apps now installed, then hands the result to the
 * main thread. run reads every row of the "antivirus" table and builds a record for each installed
 * app other than this one. Each app's record is matched against the stored rows. Rows left
 * unmatched are deleted, and matched rows whose version code changed are saved again. The list of
 * current records is then posted as a type-0 TaskRunnable, which starts the scanner with it.
 */
package antivirus;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.flow2.AntivirusLog;
import app.threads.AppExecutors;
import app.threads.NamedTask;

import db.DbHelper;

import scan.AppScanRecord;

import scanning.AntivirusComponent;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoScanTask extends NamedTask {
    public final AntivirusComponent scanner;
    public final String packageName;
    public final PackageManager packageManager;
    public final DbHelper dbHelper;

    /**
     * Captures this app's package name and package manager up front, so run never needs the
     * Context.
     */
    public AppInfoScanTask(Context context, DbHelper appDBOpenHelper, AntivirusComponent antivirusComponent) {
        this.scanner = antivirusComponent;
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.dbHelper = appDBOpenHelper;
    }

    @Override
    public final void run() {
        super.run();
        ArrayList<AppScanRecord> apps = new ArrayList<>();
        PackageManager packageManager = this.packageManager;
        // Flags of 0 ask only for the basic ApplicationInfo of each installed package.
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        DbHelper dbHelper = this.dbHelper;
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        ArrayList<AppScanRecord> storedRecords = new ArrayList<>();
        if (readableDatabase != null) {
            // Loads every stored row; each row matched below is removed from this list, so
            // whatever is left at the end has no installed app.
            Cursor cursor = readableDatabase.query("antivirus", null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    AppScanRecord record = new AppScanRecord();
                    record.packageName = cursor.getString(cursor.getColumnIndex("pkg_name"));
                    record.versionCode = cursor.getInt(cursor.getColumnIndex("version_code"));
                    record.md5 = cursor.getString(cursor.getColumnIndex("md5"));
                    record.sha256 = cursor.getString(cursor.getColumnIndex("sha256"));
                    // The ignore and is_virus columns hold 1 for true; any other value reads as
                    // false.
                    record.ignored = cursor.getInt(cursor.getColumnIndex("ignore")) == 1;
                    record.isVirus = cursor.getInt(cursor.getColumnIndex("is_virus")) == 1;
                    record.virusName = cursor.getString(cursor.getColumnIndex("virus_name"));
                    record.versionSdk = cursor.getInt(cursor.getColumnIndex("version_sdk"));
                    storedRecords.add(record);
                }
                cursor.close();
            }
        }
        ArrayList<AppScanRecord> updatedRecords = new ArrayList<>();
        for (int i = 0; i < installedApplications.size(); i++) {
            ApplicationInfo info = installedApplications.get(i);
            // Checks once per app, so an interrupted scan stops before any row is deleted or saved
            // and before anything is posted.
            if (Thread.interrupted()) {
                return;
            }
            // Leaves this app's own package out, ignoring case in the comparison.
            if (!info.packageName.equalsIgnoreCase(this.packageName)) {
                AppScanRecord record = AntivirusLog.toRecord(packageManager, info);
                // The match depends on AppScanRecord.equals, so its rules decide which stored row
                // pairs with a live app.
                int index = storedRecords.indexOf(record);
                if (index != -1) {
                    // Removing the match here stops it from being deleted below and from pairing
                    // with another app.
                    AppScanRecord stored = storedRecords.remove(index);
                    boolean changed;
                    if (record.versionCode != stored.versionCode) {
                        // A new version code drops the old verdict: the fresh record keeps its own
                        // hash fields, versionSdk is cleared to 0, and the record is queued to be
                        // saved.
                        record.versionSdk = 0;
                        changed = true;
                    } else {
                        // Same version code: the stored verdict and hash are carried over, and the
                        // row is not written again.
                        record.ignored = stored.ignored;
                        record.isVirus = stored.isVirus;
                        record.virusName = stored.virusName;
                        record.md5 = stored.md5;
                        record.versionSdk = stored.versionSdk;
                        changed = false;
                    }
                    if (changed) {
                        updatedRecords.add(record);
                    }
                }
                // An app with no stored row is still reported, but it is not written to the table
                // here.
                apps.add(record);
            }
        }
        // Stored records still left belong to apps that are no longer installed.
        AntivirusLog.log("deleteAppInfo " + storedRecords.size() + ", updateAppInfo " + updatedRecords.size());
        for (AppScanRecord record : storedRecords) {
            String recordPackage = record.packageName;
            // Fetches the writable database once per leftover row; a null database skips the
            // delete.
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            if (writableDatabase != null) {
                writableDatabase.delete("antivirus", "pkg_name = ?", new String[]{recordPackage});
            }
        }
        for (AppScanRecord record : updatedRecords) {
            dbHelper.saveAppInfo(record);
        }
        // Type 0 makes TaskRunnable hand this list to the scanner; posting it moves that work onto
        // the main thread.
        TaskRunnable task = new TaskRunnable(0, this, apps);
        AppExecutors.instance.mainHandler.post(task);
    }
}
