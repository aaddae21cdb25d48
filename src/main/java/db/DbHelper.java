/*
 * Keeps one row per installed package in the antivirus table of antivirus.db. saveAppInfo writes a
 * scan record, replacing any earlier row for the same package; store and update both pass their
 * record to it, deleteAppInfo removes a package's row, and loadIgnored reads back every row
 * flagged as ignored.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import scan.AppScanRecord;

import updates.AppInfoUpdater;

/** The scan records of the installed apps: hashes, verdict, ignore flag and scan level. */
public final class DbHelper extends SQLiteOpenHelper implements AppInfoUpdater {

    public DbHelper(Context context) {
        super(context, "antivirus.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // pkg_name is the primary key, which is what lets saveAppInfo's replace on conflict
        // overwrite a package's earlier row instead of adding a second one.
        db.execSQL("CREATE TABLE antivirus (pkg_name TEXT PRIMARY KEY, version_code INTEGER, md5 TEXT, sha256 TEXT, "
                + "ignore INTEGER, is_virus INTEGER, virus_name TEXT, version_sdk INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void saveAppInfo(AppScanRecord record) {
        ContentValues values = new ContentValues();
        values.put("pkg_name", record.packageName);
        values.put("version_code", record.versionCode);
        values.put("md5", record.md5);
        values.put("sha256", record.sha256);
        // SQLite has no boolean column, so flags are stored as 1 or 0; loadIgnored turns is_virus
        // back into a boolean by comparing it with 1.
        values.put("ignore", record.ignored ? 1 : 0);
        values.put("is_virus", record.isVirus ? 1 : 0);
        values.put("virus_name", record.virusName);
        values.put("version_sdk", record.versionSdk);
        // CONFLICT_REPLACE removes the row with the same package name and inserts this one, so all
        // columns then come from this record.
        this.getWritableDatabase().insertWithOnConflict("antivirus", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteAppInfo(String packageName) {
        this.getWritableDatabase().delete("antivirus", "pkg_name = ?", new String[]{packageName});
    }

    public final ArrayList loadIgnored() {
        ArrayList ignored = new ArrayList();
        // Selects only rows whose ignore column is 1; with no such rows the returned list is
        // empty.
        Cursor cursor = this.getReadableDatabase().query("antivirus", null, "ignore = ?", new String[]{"1"}, null, null, null);
        while (cursor.moveToNext()) {
            AppScanRecord record = new AppScanRecord();
            record.packageName = cursor.getString(cursor.getColumnIndexOrThrow("pkg_name"));
            record.versionCode = cursor.getInt(cursor.getColumnIndexOrThrow("version_code"));
            record.md5 = cursor.getString(cursor.getColumnIndexOrThrow("md5"));
            record.sha256 = cursor.getString(cursor.getColumnIndexOrThrow("sha256"));
            // Set directly, since the query matched only ignored rows.
            record.ignored = true;
            record.isVirus = cursor.getInt(cursor.getColumnIndexOrThrow("is_virus")) == 1;
            record.virusName = cursor.getString(cursor.getColumnIndexOrThrow("virus_name"));
            record.versionSdk = cursor.getInt(cursor.getColumnIndexOrThrow("version_sdk"));
            ignored.add(record);
        }
        // Closed once every row has been copied into a record, so the returned list does not
        // depend on the cursor.
        cursor.close();
        return ignored;
    }

    /** Saves a record of the scan; the config is not needed here. */
    public final void store(Object config, AppScanRecord record) {
        this.saveAppInfo(record);
    }

    @Override
    public final void update(AppScanRecord record) {
        this.saveAppInfo(record);
    }
}
