/*
 * Opens the risk.db SQLite file at version 1 with one table whose only column, the package name,
 * is its primary key, so each package appears at most once.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The packages already checked for risky permissions. */
public final class RiskDatabase extends SQLiteOpenHelper {

    public RiskDatabase(Context context) {
        super(context, "risk.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE risk (pkg_name TEXT PRIMARY KEY)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
