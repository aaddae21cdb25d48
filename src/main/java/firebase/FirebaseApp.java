// Stand-in for the Firebase app (a Firebase service): the default app, its options read from the app's string resources, and its components.
package firebase;

import android.content.Context;

import database.DatabaseComponent;

import java.util.HashMap;

import services.ContextHolder;

/**
 * One app with its options and a map of components; getInstance builds a single shared default on
 * its first call.
 */
public final class FirebaseApp {
    public static FirebaseApp defaultApp;

    public final Context context;
    public final FirebaseOptions options;
    public final HashMap components = new HashMap();
    public boolean deleted;

    public FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
        this.components.put(DatabaseComponent.class, new DatabaseComponent());
    }

    /**
     * Synchronized so concurrent first calls create only one default app; the context comes from
     * ContextHolder and must already be set there.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context context = ContextHolder.instance.context;
            defaultApp = new FirebaseApp(context, new FirebaseOptions(readString(context, "firebase_database_url"), readString(context, "project_id")));
        }
        return defaultApp;
    }

    public static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, so a missing value
        // becomes null rather than an exception.
        return id == 0 ? null : context.getString(id);
    }

    public void checkNotDeleted() {
        if (this.deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /**
     * Returns the component registered for that class, or null; the constructor registers only
     * DatabaseComponent.
     */
    public Object get(Class type) {
        return this.components.get(type);
    }
}
