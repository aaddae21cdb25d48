// Stand-in for an internal part of Firebase (a service here): holds what its callers touch, does no network work.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public class EventStore {
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static String toInClause(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public void recordDropped(Object record) {
    }
}
